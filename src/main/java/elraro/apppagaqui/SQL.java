/*
 * Opens the local SQLite database named elraro at schema version 25 and defines its tables. A new
 * install runs onCreate and a higher version runs onUpgrade; both end in upgrade_3, which drops
 * and recreates every table. An upgrade therefore discards all stored data and leaves usuario with
 * one default row. Callers create their own SQL instance, as RubrosActivity does for each
 * operation.
 */
package elraro.apppagaqui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQL  extends SQLiteOpenHelper {


    private static String name = "elraro";
    private static SQLiteDatabase.CursorFactory factory = null;
    /**
     * Raising this value makes the next open call onUpgrade, which rebuilds all tables from empty.
     */
    private static int version = 25;

    public SQL(Context context) {


        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // upgrade_3 drops this productos table and recreates it identically right after;
            // creation errors here are swallowed.
            db.execSQL("CREATE TABLE productos("
                    + " ID int IDENTITY(1,1) NOT NULL,"
                    + " name           nvarchar(50) NULL,"
                    + " sku           nvarchar(25) NULL,"
                    + " monto            int         NULL,"
                    + " service            int         NULL,"
                    + " montos           nvarchar(300) NULL,"
                    + " prioridadMonto            int         NULL,"
                    + " leyenda           nvarchar(300) NULL,"
                    + " accountRegex           nvarchar(100) NULL,"
                    + " comision           nvarchar(10) NULL,"
                    + " carrier           nvarchar(50) NULL,"
                    + " producto           nvarchar(70) NULL,"
                    + " info           nvarchar(500) NULL,"
                    + " urlRecibo           nvarchar(300) NULL"
                    + ")");
        } catch(Exception Ex){}

        upgrade_3(db);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // oldVersion and newVersion play no part: every upgrade, from any step, runs the same full
        // rebuild.
        upgrade_3(db);

    }

    private void upgrade_3(SQLiteDatabase db)
    {
        // Each drop runs outside any try, so a failing drop aborts the rebuild, while errors from
        // the create statements are swallowed.
        db.execSQL("drop table if exists clientes");
        try {
            db.execSQL("CREATE TABLE clientes("
                    + " ID int IDENTITY(1,1) NOT NULL,"
                    + " cliente           nvarchar(150) NULL,"
                    + " usuario           nvarchar(50) NULL,"
                    + " balance            double         NULL,"
                    + " ParentID          int         NULL,"
                    + " direccion           nvarchar(999) NULL,"
                    + " contacto            nvarchar(300)    NULL"
                    + ")");
        } catch(Exception Ex){}


        db.execSQL("drop table if exists bancos");
        try {
            db.execSQL("CREATE TABLE bancos ( "
                            + " ID int IDENTITY(1,1) NOT NULL,"
                            + " idBanco int NOT NULL,"
                            + " nombreBanco nvarchar(100) NULL,"
                            + " idTipoPago int NOT NULL,"
                            + " nombreTipoPago nvarchar(100) NULL"
                            + ")");
        } catch(Exception Ex){}


        db.execSQL("drop table if exists productos");
        try {
            // SQLite reads these declared types by affinity: nvarchar columns are TEXT with no
            // length enforced, int columns are INTEGER and double is REAL. IDENTITY(1,1) does not
            // make SQLite generate values, so rows get the ID their inserter supplies.
            db.execSQL("CREATE TABLE productos("
                    + " ID int IDENTITY(1,1) NOT NULL,"
                    + " name           nvarchar(50) NULL,"
                    + " sku           nvarchar(25) NULL,"
                    + " monto            int         NULL,"
                    + " service            int         NULL,"
                    + " montos           nvarchar(300) NULL,"
                    + " prioridadMonto            int         NULL,"
                    + " leyenda           nvarchar(300) NULL,"
                    + " accountRegex           nvarchar(100) NULL,"
                    + " comision           nvarchar(10) NULL,"
                    + " carrier           nvarchar(50) NULL,"
                    + " producto           nvarchar(70) NULL,"
                    + " info           nvarchar(500) NULL,"
                    + " urlRecibo           nvarchar(300) NULL"
                    + ")");
        } catch(Exception Ex){}


        db.execSQL("drop table if exists usuario");
        try {
            db.execSQL("CREATE TABLE usuario("
                    + " id int IDENTITY(1,1) NOT NULL,"
                    + " usuario nvarchar(50) NULL,"
                    + " contraseña nvarchar(150) NULL,"
                    + " chk int NULL"
                    + ")");
        } catch(Exception Ex){

        };

        try {
            // Seeds the single usuario row with id 1, empty strings and chk 0, the state that
            // every rebuild leaves.
            db.execSQL("insert into usuario (id, usuario, contraseña, chk) values (1,'','',0)");
        } catch(Exception Ex){};

        db.execSQL("drop table if exists facturas");
        try {
            db.execSQL("CREATE TABLE facturas ( "
                            + " ID int IDENTITY(1,1) NOT NULL,"
                            + " idFactura int NOT NULL,"
                            + " listaFactura nvarchar(150) NULL"
                            + ")");
        } catch(Exception Ex){}


        db.execSQL("drop table if exists cat_carrito");
        try {
            db.execSQL("CREATE TABLE cat_carrito ( "
                            + " ID int IDENTITY(1,1) NOT NULL,"
                            + " producto nvarchar(150) NULL  ,"
                            + " costo nvarchar(150) NULL"
                             + ")");
        } catch(Exception Ex){}



    }

}
