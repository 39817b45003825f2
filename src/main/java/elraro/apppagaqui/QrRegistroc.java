/*
 * Collects an 18-character interbank CLABE twice, resolves its bank through a web service, and
 * hands both values back to the calling activity as a result. onCreate wires the views. Focus
 * listeners mask each field when it loses focus. Text watchers start the asyncGetBankbyClabe task
 * once both fields hold the same 18 characters, and the terms checkbox enables or disables the
 * save button. The task shows a blocking progress dialog, calls Cws.GetOperation on a worker
 * thread, and then parses the JSON reply on the main thread, writing the outcome to txtBank or
 * txtMensaje. The save handler returns result 103 only when the bank label holds a resolved name,
 * while the back arrow returns 104 instead.
 */
package elraro.apppagaqui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started for a result, it ends in one of two ways: code 103 with the extras clabeInterbancaria
 * and nombreBanco from the save button, or code 104 from the back arrow. All working state lives
 * in the view fields below. The inner task reads and writes those fields directly, so it depends
 * on onCreate having looked them up.
 */
public class QrRegistroc extends AppCompatActivity {

    /*
    Clase QR para el registro de la clave interbancaria (CLABE)
     */
    Cws webService = new Cws();

    /**
     * Receives the text of leyendaTerminos once onCreate has built it; no other code in the class
     * writes to it.
     */
    TextView txtTerminosYcondiciones;
    /**
     * Starts empty and is replaced by the full terms and privacy text in onCreate before being
     * handed to txtTerminosYcondiciones.
     */
    String leyendaTerminos = "";
    /**
     * Back arrow; its click closes the screen with result 104 and no data, instead of going
     * through the save path.
     */
    ImageView btnFlechaRegresar;
    /**
     * Primary CLABE entry. Its text is what the save handler returns. Its text watcher clears the
     * bank label on every edit, so a name shown here always belongs to a lookup made after the
     * last change to this field.
     */
    EditText etClabeInterbancaria;
    /**
     * Confirmation entry. Besides being compared with the primary field, its current text is the
     * value the background task sends to the web service.
     */
    EditText etClabeInterbancariaConfirma;
    /**
     * Terms acceptance box. Its checked state drives whether btnGuardar is enabled. The code also
     * unchecks it whenever a CLABE is rejected by the service or by the save handler, which in
     * turn disables saving until the user ticks it again.
     */
    AppCompatCheckBox chkTerminos;
    /**
     * Save control, a TextView used as a button. It starts disabled and grey; after that, only the
     * checkbox listener changes its enabled state and colour.
     */
    TextView btnGuardar;
    /**
     * Progress dialog shared between onPreExecute, which creates and shows it, and onPostExecute,
     * which dismisses it. Each task run replaces the reference with a fresh dialog.
     */
    private ProgressDialog dialogo;
    /**
     * Single message line for every validation and service error. Setting text is paired with
     * VISIBLE, and clearing it is paired with GONE, so the line takes no space when there is
     * nothing to say.
     */
    TextView txtMensaje;
    /**
     * Holds the bank name returned by the lookup. Its content doubles as proof that the current
     * CLABE was validated: the save handler refuses to finish while it is empty or reads BANCO,
     * and every failed lookup path that reaches a label update leaves it empty.
     */
    TextView txtBank;

    /**
     * Builds the whole screen in one pass. Listeners registered early in this method reference
     * fields such as btnGuardar that are assigned further down. This works because those callbacks
     * fire on user input, after onCreate has returned and every field is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below depends on this layout being inflated first; a lookup made
        // before it would return null and the listener registrations would fail.
        setContentView( R.layout.activity_qr_registroc );

        //Mantiene la orientación actual de la pantalla, siguiendo el sensor
        if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            // Sensor landscape lets the screen turn between the two landscape sides but not into
            // portrait, so the layout stays in the orientation the activity was opened in.
            setRequestedOrientation(ActivityInfo.
                    SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else if(this.getResources().getConfiguration().orientation == Configuration.
                ORIENTATION_PORTRAIT){
            // Portrait counterpart: it allows normal and upside-down portrait only. When the
            // configuration reports neither landscape nor portrait, neither branch runs and no
            // orientation is requested.
            setRequestedOrientation(ActivityInfo.
                    SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        //INICIAR VARIABLES
        btnFlechaRegresar = (ImageView)findViewById( R.id.btnFlechaRegresar );
        // Leaves without returning any CLABE; whatever was typed or looked up is discarded with
        // the activity.
        btnFlechaRegresar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before onBackPressed so that code 104, rather than the default
                // cancelled result, is what the caller receives when the activity finishes.
                QrRegistroc.this.setResult(104);
                QrRegistroc.this.onBackPressed();
            }
        } );

        // The whole legal text, terms followed by a privacy notice, is one concatenated string
        // literal assigned here and displayed by txtTerminosYcondiciones further down. Its
        // embedded newline characters, including the long runs of blank lines, become the
        // paragraph spacing in that TextView, so changing the wording means editing these
        // literals.
        leyendaTerminos =   "El presente documento establece los Términos y Condiciones y constituyen " +
                "un contrato entre cualquier persona (en adelante Usuario o en plural Usuarios) " +
                "que desee acceder y/o usar el servicio de abono de saldo prepagado mediante código QR (Quick Response) a través de la Aplicación y/o Sitio " +
                "Web (en adelante “LA PLATAFORMA”), la cual es propiedad exclusiva de EMPRESA EJEMPLO, S.A " +
                "de C.V. (en lo sucesivo “PAGOEJEMPLO”) operada y administrada por este. \n" +
                "“LA PLATAFORMA” funcionará como un medio electrónico a través del cual “PAGOEJEMPLO” " +
                "permitirá realizar abonos de saldo prepagado mediante Código QR con las características y " +
                "restricciones establecidas en las disposiciones legales o regulatorias aplicables.\n" +
                "El Usuario debe leer, entender y aceptar todas las condiciones establecidas en " +
                "estas Condiciones Generales y demás políticas y principios incorporados a las " +
                "mismas por referencia, previo uso de la funcionalidad de abonos de saldo prepagado mediante Código QR" +
                ", ya que cualquier uso que el “Usuario” realice de " +
                "“LA PLATAFORMA” se entiende que cuenta con el conocimiento integral del " +
                "contenido de los Términos y Condiciones, del Aviso de Privacidad, Guía de Uso " +
                "de “LA PLATAFORMA”, así como de la licencia de uso de la misma. \n" +
                "Cualquier persona que no acepte estos términos y condiciones generales, los cuales " +
                "tiene un carácter obligatorio y vinculante, deberá abstenerse de utilizar “LA " +
                "PLATAFORMA” el sitio y/o los servicios.\n" +
                "Independientemente de la conformidad que se tenga con los presentes Términos y " +
                "Condiciones, “LA PLATAFORMA” se encuentra protegida por las normas relativas " +
                "a la propiedad intelectual y demás disposiciones aplicables, por lo que la " +
                "decompilación o cualquier otro método de ingeniería inversa que se realice sobre " +
                "el mismo, así como cualquier uso de “LA PLATAFORMA” distinto al expresamente " +
                "permitido en este documento, la reproducción de “LA PLATAFORMA”, su distribución, " +
                "modificación, importación, arrendamiento, comunicación o transmisión públicas, " +
                "la realización de copias de “LA PLATAFORMA”, la divulgación o explotación de obras " +
                "derivadas de ésta  o cualesquiera otros actos de invasión u obstrucción al goce de " +
                "los derechos patrimoniales sobre el mismo, no autorizados por “PAGOEJEMPLO” de manera " +
                "previa y por escrito, constituyen infracciones a estas disposiciones legales que son " +
                "sancionables por los preceptos penales, civiles y administrativos aplicables, y " +
                "pueden ser objeto de las acciones judiciales o administrativas que correspondan, " +
                "“PAGOEJEMPLO” se reserva todos los derechos sobre “LA PLATAFORMA” que no conceda de " +
                "manera expresa y por escrito.\n" +
                "“PAGOEJEMPLO” otorga al “Usuario” una licencia de uso gratuita no exclusiva, revocable " +
                "e intransferible de “LA PLATAFORMA” únicamente para ser utilizada en el dispositivo en " +
                "el que se solicita la licencia, sin perjuicio de que pueda instalarla en diversos " +
                "dispositivos y obtener una licencia para cada uno de ellos. Esta licencia se confiere " +
                "con el fin de que el “Usuario” tenga acceso a los servicios de “LA PLATAFORMA” que " +
                "“PAGOEJEMPLO” provee, con el objeto de que los usuarios, puedan realizar entre otras cosas " +
                "al abono de saldo prepagado mediante Código QR.\n\n" +
                "\n" +
                "Registro de cuenta\n" +
                "Registro. Todo Usuario que desee utilizar el Servicio debe estar previamente " +
                "registrado en “PAGOEJEMPLO” y aceptar estas Condiciones Generales, el “Usuario” " +
                "acepta la responsabilidad de mantener la adecuada seguridad y control de " +
                "cualquier contraseña, código, cuenta y cualquier otra información que se " +
                "utilice para obtener acceso a “LA PLATAFORMA” y asume los riesgos que se originen " +
                "por ello.\n" +
                "Además, el “Usuario” acepta que deberá agotar el proceso de registro, para ello ser" +
                "á necesario ingresar la información que le sea requerida en el apartado correspondiente. " +
                "El “Usuario” acepta que en todo momento será el único responsable de mantener en resguardo" +
                " la clave o contraseña con la cual tendrá acceso a “LA PLATAFORMA”.\n" +
                "Para registrarse es obligatorio completar el formulario de registro en todos sus campos "+
                "con datos válidos e información personal exacta, precisa y verdadera "+
                "(\"Datos Personales\"). El Usuario asume el compromiso de actualizar los Datos "+
                "Personales conforme resulte necesario. “PAGOEJEMPLO” NO se responsabiliza por la certeza de"+
                " los Datos Personales provistos por sus Usuarios. Los Usuarios garantizan y responden, "+
                "en cualquier caso, de la veracidad, exactitud, integridad, vigencia y autenticidad de "+
                "los Datos Personales ingresados. Toda la información y los Datos Personales ingresados "+
                "por el Usuario tienen carácter de declaración jurada.\n"+
                "“PAGOEJEMPLO” se reserva el derecho de solicitar comprobantes y/o información adicional a "+
                "efectos de corroborar la información entregada por un usuario en materia de Datos "+
                "Personales, así como de suspender temporal o definitivamente a aquellos Usuarios cuyos"+
                " datos no hayan podido ser confirmados.\n"+
                "Asimismo, a fin de cumplir con la regulación aplicable en materia de prevención de lavado"+
                " de dinero y financiamiento del terrorismo (“PLD/FT”) y con sus políticas internas al "+
                "respecto, “PAGOEJEMPLO” podrá solicitar al Usuario determinada información y/o documentación "+
                "con fines identificatorios, de conocimiento y monitoreo del cliente y su operatoria, que "+
                "podrá variar, de acuerdo con la actividad del Usuario dentro de la Plataforma o de los "+
                "Servicios que el Usuario utilice. “PAGOEJEMPLO” podrá solicitar periódicamente al Usuario la "+
                "actualización de dicha información y/o documentación. \n“PAGOEJEMPLO” "+
                " se reserva el derecho de rechazar una solicitud de registro o de cancelar o suspender, "+
                "temporal o definitivamente una Cuenta (conforme es definida a continuación), (i) en caso "+
                "de detectar incongruencias o inconsistencias en la información provista por un Usuario o;"+
                " actividades inusuales o sospechosas del Usuario en materia de PLD/FT o de fraude; o "+
                "(ii) en caso que el Usuario no proporcione o no actualice en tiempo y forma la información"+
                " y/o documentación requerida, sin que tal decisión genere para el Usuario derechos de "+
                "indemnización o resarcimiento, iii) en caso de que la actividad declarada por el Usuario se "+
                "encuentre definida como prohibida de conformidad con los términos y condiciones.\n"+
                "\n\n\n\nCuenta\n"+
                "Al registrarse en “PAGOEJEMPLO”, el Usuario obtuvo una cuenta, la cual le permite al Usuario "+
                "realizar abonos de saldo prepagado mediante Código QR\n"+
                "El Usuario accederá a su Cuenta mediante el ingreso de su dirección de e-mail y clave de "+
                "seguridad personal elegida (\"Clave de Ingreso\"). El Usuario se obliga a mantener la "+
                "confidencialidad de todas sus Claves. En virtud de ello, el Usuario será el único y "+
                "exclusivo responsable por todas las operaciones efectuadas en su Cuenta. El Usuario se "+
                "compromete a notificar a “PAGOEJEMPLO” en forma inmediata y por medio idóneo y "+
                "fehaciente, de cualquier uso no autorizado de su Cuenta, así como del ingreso o de intentos "+
                "de ingreso por terceros no autorizados a la misma.\n"+
                "Se aclara que en todos los casos la Cuenta es personal, única e intransferible, y será asignada "+
                "a un solo Usuario y está prohibida su venta, cesión o transferencia. El Usuario no podrá "+
                "permitir ni autorizar el uso de su Cuenta por terceras personas. La Cuenta estará denominada en "+
                "letras y cualquier referencia a dinero se entenderá hecha a la moneda de curso legal "+
                "pesos mexicanos, salvo en los casos que se indique expresamente otra moneda.\n"+
                "En ningún caso “PAGOEJEMPLO” será responsable por daños y perjuicios de cualquier naturaleza, incluso financieros, que se deriven del uso de la “LA PLATAFORMA” o de la incapacidad para usarlo, ni de aquellos que se generen por la pérdida o robo del del dispositivo en que se encuentre instalado, ni será responsable de los daños y perjuicios, incluso financieros, que se deriven de la vulneración de la “LA PLATAFORMA” o del dispositivo en que se encuentre instalado por algún programa o cualquier otro elemento malicioso como virus o malware, ni tampoco será responsable de aquellos daños y perjuicios, incluso financieros, que se deriven del uso que haga un tercero de la “LA PLATAFORMA” o del dispositivo en el que se encuentre instalado, aun cuando “PAGOEJEMPLO” haya sido informado sobre la posibilidad de dichos daños. De igual forma, “PAGOEJEMPLO” no asume responsabilidad alguna por la descarga, instalación y uso de la “LA PLATAFORMA”, así como del deterioro, uso indebido o ilícito y pérdida de información derivada de su uso.\n"+
                "Asimismo, “PAGOEJEMPLO” no es responsable por:\n"+
                "a) Cualquier incompatibilidad con el “LA PLATAFORMA” y otros sitios web, servicios, software, hardware, o cualquier retraso o falla que se pueda producir al iniciar, realizar o llevar a cabo cualquier transmisión con el dispositivo electrónico.\n"+
                "b) Los errores cometidos por el “Usuario” al procesar un abono de saldo prepagado mediante Código QR con información incorrecta.\n"+
                "c) Cumplir con las obligaciones que se generen a cargo de terceros en virtud del marco jurídico aplicable a las operaciones que se realizan a través de la “LA PLATAFORMA”, tales como, en su caso, la obligación de determinar si esas operaciones causan impuestos, recaudar, reportar o remitir algún impuesto que pueda surgir con motivo de dichas operaciones o dar aviso de las operaciones a la autoridad competente.\n"+
                "El “Usuario” asumirá todos los riesgos que se deriven por la actualización de cualesquiera de los supuestos anteriores.\n"+
                "El uso que el “Usuario” realice de la “LA PLATAFORMA” es responsabilidad de este, y se obliga a no utilizarlo en forma que atenten contra los presentes Términos y Condiciones, contra disposiciones y leyes mexicanas, ni del país en que se encuentre o derechos de terceros. El “Usuario” se obliga a su costa a sacar en paz y a salvo a “PAGOEJEMPLO” por cualquier responsabilidad que se le impute por el uso indebido que haya realizado de la “LA PLATAFORMA”.\n"+
                "La información y funcionalidad proporcionada por la “LA PLATAFORMA” se presenta con la mayor oportunidad posible y con base en la información y funcionalidad que a su vez le es proporcionada por terceros, por lo que eventualmente pudiera haber retrasos o problemas de funcionalidad, razón por la cual el “Usuario” está consciente y acepta que el “PAGOEJEMPLO” no asume responsabilidad alguna por tales retrasos o problemas de funcionalidad.\n"+
                "El Usuario entiende y acepta que las operaciones realizadas mediante CoDi serán operadas y administradas por el Banco de México, siendo éste el responsable de las operaciones realizadas, dejando en consecuencia a salvo los derechos de PAGOEJEMPLO.\n"+
                "La duración del presente documento, salvo por lo que se refiere a la licencia de uso de marca, será indefinida y durante su vigencia “PAGOEJEMPLO” podrá darla por terminada anticipadamente, sin previo aviso y sin responsabilidad alguna a su cargo.\n"+
                "“PAGOEJEMPLO” puede realizar de forma automática las modificaciones al sistema que considere necesarias para la mejora, actualización y desarrollo en mayor grado de la “LA PLATAFORMA”, asimismo, puede eliminar, en cualquier momento y sin previo aviso, la funcionalidad de la “LA PLATAFORMA” sin responsabilidad alguna a su cargo.\n"+
                "“PAGOEJEMPLO”, al otorgarle al “Usuario” la licencia de uso de la “LA PLATAFORMA”, también le otorga una licencia de uso gratuita, no exclusiva e intransferible de las marcas “PAGOEJEMPLO”. La licencia incluye tanto su forma puramente nominativa como su diseño o logotipo, esta licencia de uso de marcas se regirá por lo siguiente: \n\n"+
                "a. El “Usuario” sólo podrá hacer uso de las marcas “PAGOEJEMPLO” para hacer del conocimiento del público que, para efecto de facilitar el pago de los bienes y servicios que el “Usuario” provee, el “Usuario” tiene acceso a los servicios que son proporcionados a través de la “LA PLATAFORMA” y, en su caso, también tiene acceso a los servicios que son proporcionados a través de la plataforma, los cuales permiten facilitar las operaciones. \n\n"+
                "b. Las marcas “PAGOEJEMPLO” pueden ser incluidas en la publicidad del “Usuario” por la que divulgue, en la República Mexicana, los bienes y servicios que provee, en cualquiera de los medios por los que realice dicha divulgación, tales como los electrónicos, digitales o impresos, quedando incluidos, entre otros, el uso de folletos, carteles y portales de internet. \n\n"+
                "c. El “Usuario” no podrá modificar en forma alguna las marcas “PAGOEJEMPLO”, y deberá utilizarlas conforme a la imagen que “PAGOEJEMPLO” incluya en la aplicación que se descarga. \n\n"+
                "d. Las marcas “PAGOEJEMPLO” podrán usarse para indicar lo señalado en el inciso a de esta cláusula respecto de cualquier bien o servicio que el “Usuario” provea, siempre y cuando sean lícitos y que el “Software” pueda utilizarse para facilitar las operaciones a efecto de pagar dicha provisión de bienes o servicios.\n\n"+
                "En ningún caso se podrán incluir en los mismos soportes en los que se haga uso de las marcas “PAGOEJEMPLO”: contenidos discriminatorios o que por cualquier otra forma atenten contra la dignidad del individuo o de un grupo de personas; contenidos que representen el sufrimiento o la violencia física o psicológica infringida hacia cualquier ser vivo; contenidos en los que se represente la comisión de ilícitos; contenidos con representaciones mórbidas o fúnebres; contenidos en los que se incluya lenguaje, expresiones o signos soeces, malsonantes, vulgares, obscenos u ofensivos; contenidos sexuales explícitos; contenidos en los que se ataque a cualquier persona o institución o en los que se vulneren derechos de terceros; contenidos en los que se incluya cualquier tipo de noticia o información falsa; contenidos políticos o en los que se incluyan marcas, emblemas, logotipos o signos de cualquier agrupación, movimiento, escuela de pensamiento o partido político; contenidos religiosos, relativos a cualquier credo o culto o en los que se incluyan representaciones, efigies, emblemas, logotipos, signos o cualquier otro símbolo religioso o relativo a cualquier credo o culto; en general, cualquier contenido ilícito, que incite a la comisión de ilícitos o que sea usado en forma ilícita, que tenga propósitos distintos a la promoción de los productos o servicios que se proveen o que tengan por propósito inculcar o promover alguna ideología, que no sean apropiados para todo el público o que pueda causar perturbación o herir la susceptibilidad de la generalidad del público.\n"+
                "e. El “Usuario” no podrá usar las marcas “PAGOEJEMPLO” de forma que contravenga disposiciones jurídicas vigentes, que se le relacione con actividades ilícitas, que viole derechos de terceros, obligaciones a su cargo, o bien, que implique mala fe o que atente contra la normatividad o los buenos usos, costumbres y prácticas aplicables en los sistemas de propiedad intelectual y/o en materia comercial o industrial.\n"+
                "f. El “Usuario” no podrá realizar acciones que impliquen un atentado contra las marcas “PAGOEJEMPLO”, o realizar cualquier otra acción que pudiere causar demérito o perjuicio a la reputación de “PAGOEJEMPLO”, a la reputación de la “LA PLATAFORMA” o a la reputación de cualquier otro producto o servicio que “PAGOEJEMPLO” preste bajo el amparo de las marcas “PAGOEJEMPLO”, o bien, a la reputación de cualquier otro producto o servicio que se encuentre relacionado con la “LA PLATAFORMA” o con las marcas “PAGOEJEMPLO”.\n"+
                "g. El “Usuario” no tendrá la facultad de ejercitar las acciones legales de protección de los derechos sobre las marcas “PAGOEJEMPLO”, esta facultad queda expresamente reservada para “PAGOEJEMPLO”.\n"+
                "h. El “Usuario” no podrá proporcionar ningún tipo de información falsa sobre el funcionamiento y/u operación de la “LA PLATAFORMA”, o cualquier información que pueda inducir al público a errar sobre la naturaleza de la “LA PLATAFORMA” y/o sobre el alcance de los servicios que se prestan a través de la “LA PLATAFORMA” \n"+
                "i. “PAGOEJEMPLO” tendrá derecho para, en cualquier momento y cuantas veces lo considere necesario, solicitar al “Usuario” que le muestre y/o entregue la información y documentación que tenga disponible en relación con el uso que haya realizado de las marcas “PAGOEJEMPLO”, sin importar el tipo de soporte en que lo haya realizado; el “Usuario” estará obligado a exhibir dicha documentación e información en el plazo que le señale “PAGOEJEMPLO”, y en caso de que le hayan sido requeridos, deberá entregar también los ejemplares de la documentación o información solicitada.\n"+
                "j. Asimismo “PAGOEJEMPLO” tendrá derecho para, en cualquier momento y cuantas veces lo considere necesario, prohibir al “Usuario” realizar determinado uso de las marcas “PAGOEJEMPLO” así como para dar al “Usuario” instrucciones adicionales a las presentes sobre como deba realizar el uso de las marcas “PAGOEJEMPLO”, ya sea mediante instrucciones individualizadas dirigidas específicamente al “Usuario”, o mediante la modificación de los presentes Términos y Condiciones.\n"+
                "k. La vigencia de esta licencia de uso de las marcas “PAGOEJEMPLO” es independiente de la vigencia de los presentes Términos y Condiciones, no obstante, ello, en caso de que por cualquier causa se extinga o se revoque la licencia de uso de la “LA PLATAFORMA” también se extinguirá la presente licencia de uso de las marcas “PAGOEJEMPLO”.\n"+
                "“PAGOEJEMPLO” no tendrá responsabilidad alguna por el término de la vigencia de la licencia de uso de las marcas “PAGOEJEMPLO” sin importar cual sea su causa.\n"+
                "l. “PAGOEJEMPLO” podrá revocar al “Usuario” en cualquier momento, sin previo aviso ni responsabilidad para “PAGOEJEMPLO”, la licencia de uso sobre cualquiera de las marcas “PAGOEJEMPLO”, sin que esto necesariamente implique que se le revoca también la licencia de uso sobre la “LA PLATAFORMA”, salvo que PAGOEJEMPLO” le señale que también le revoca la licencia de uso sobre la “LA PLATAFORMA”.\n"+
                "m. El “Usuario” asume en todo momento la responsabilidad de que la publicidad en la que haga uso de las marcas “PAGOEJEMPLO” sea lícita, se refiera a bienes o servicios lícitos, y que la misma cumpla con todas las disposiciones jurídicas que le sean aplicables, y se compromete a sacar en paz y a salvo, a su cargo, a “PAGOEJEMPLO” y a su personal por cualquier reclamación, litigio o procedimiento en su contra derivado del incumplimiento por parte del “Usuario” a lo establecido en estas disposiciones, por lo anterior PAGOEJEMPLO de acuerdo a su stock y disponibilidad, proporcionará publicidad POP al Usuario con la finalidad de que haga uso de ella apegándose en todo momento a los lineamientos de PAGOEJEMPLO, de lo contrario PAGOEJEMPLO estará facultado para solicitar la baja digital o eliminación del material publicitario. \n"+
                "El “Usuario” asume como su responsabilidad y como riesgo el pago de todos los gastos en que incurra con motivo de la publicidad en la que haga uso de las marcas “PAGOEJEMPLO” y no podrá exigirle a “PAGOEJEMPLO” el pago de estos, incluso en caso de que el “PAGOEJEMPLO” le revoque sin previo aviso la licencia de uso de las marcas “PAGOEJEMPLO” o la licencia de uso del “Software”.\n"+
                "El “Usuario” reconoce que la legislación en materia de propiedad industrial le permite a “PAGOEJEMPLO” tomar acciones para proteger sus marcas, y la violación a lo dispuesto en esta cláusula puede constituir una infracción sancionable por el Instituto Mexicano de la Propiedad Industrial o en su caso el órgano que lo sustituya en sus funciones.\n"+
                "Gestión de operaciones. \n"+
                "El Usuario y “PAGOEJEMPLO”, realizarán de tiempo en tiempo operaciones (cada uno "+
                "\"Solicitud de Operación\") mediante las cuales “PAGOEJEMPLO” brindará el procesamiento de abonos de saldo prepagado " +
                "mediante QR.\n"+
                "Las Partes acuerdan que las Solicitudes de Operaciones que oportunamente completen "+
                "se regirán por estos términos y condiciones generales (conjuntamente con las condiciones "+
                "específicas de cada Solicitud de Operación\").\n"+
                "Celebración de la Solicitud de Operación. La Solicitud de Operación se celebrará a través "+
                "de “LA PLATAFORMA”. El usuario una vez dentro de “LA PLATAFORMA” deberá registrarse en el "+
                "apartado “solicitudes/abono QR” debiendo llenar la información solicitada, lo anterior "+
                "para estar en posibilidad de utilizar la función de abono QR. \n"+
                "En dicho modulo se debe colocar el monto a abonar, elegir el método de pago (CoDi o Wallet) "+
                "así como un RFC para poder facturar en caso de requerirlo el usuario, o para el caso de abonos "+
                "mayores a $1,999.00 (Mil novecientos noventa y nueve pesos/MN).\n"+
                "Una vez ingresados los datos se generará un código QR, el cual se podrá descargar o leer "+
                "en la pantalla para ser pagado con el método previamente seleccionado. Una vez validado "+
                "el abono QR el saldo se aplicará automáticamente a la bolsa única PAGOEJEMPLO.\n"+
                "“PAGOEJEMPLO” no verificará la causa u obligación que originó la instrucción de abono y las "+
                "instrucciones de abono introducidas en una solicitud sólo podrán efectuarse a través de "+
                "LA PLATAFORMA. \n"+
                "Responsabilidad por la Solicitud. “PAGOEJEMPLO” no será responsable por órdenes, "+
                "instrucciones, solicitudes de abonos equivocadas o incompletas causados por la "+
                "introducción errónea del monto y descripción, información relevante del destinatario "+
                "o de la operación de abono, efectuados por el Usuario.\n"+
                "Responsabilidad de PAGOEJEMPLO por las instrucciones de abono. PAGOEJEMPLO no será responsable "+
                "ni garantizará el cumplimiento de las obligaciones que hubiesen asumido los Usuarios con "+
                "terceros en relación con los abonos a través de LA PLATAFORMA. El Usuario reconoce y acepta "+
                "que al realizar transacciones con otros Usuarios o terceros lo hace por su propia voluntad, "+
                "prestando su consentimiento libremente y bajo su propio riesgo y responsabilidad. En ningún "+
                "caso PAGOEJEMPLO será responsable por cualquier otro daño y/o perjuicio que haya podido sufrir "+
                "el Usuario, debido a las transacciones realizadas o no realizadas a través de LA PLATAFORMA "+
                "de PAGOEJEMPLO.\n"+
                "En virtud que PAGOEJEMPLO es ajeno a la obligación que dio origen a la solicitud de operación, "+
                "PAGOEJEMPLO no será responsable ni verificará las causas, importe o cualquier otra circunstancia "+
                "relativa a dicha solicitud, así como respecto de la existencia, calidad, cantidad, "+
                "funcionamiento, estado, integridad o legitimidad de los recursos utilizados por los "+
                "Usuarios y abonados a PAGOEJEMPLO.\n"+
                "Comisiones, costo por transacción de gestión de pagos o cualquier otro importe aplicable. "+
                "El usuario acepta que por cada operación realizada se cobrará una comisión por las siguientes "+
                "cantidades: \n"+
                "CODI: Sin costo, pudiendo PAGOEJEMPLO en cualquier momento previa notificación "+
                "a los usuarios modificar el costo por transacción. \n"+
                "Interwallets bancarias afiliadas a PAGOEJEMPLO: 1% (uno por ciento) del monto por abonar.\n"+
                "El Usuario acepta que PAGOEJEMPLO no será responsable por errores u omisiones de los datos "+
                "bancarios proporcionados por los usuarios, referente a cuentas bancarias inhabilitadas, "+
                "suspendidas o canceladas o incluso cuentas existentes pero pertenecientes a otra persona; "+
                "cobros por manejos de cuenta, etc. por situaciones políticas y económicas que pudieran "+
                "presentarse en el país, y que sean ajenas a PAGOEJEMPLO o todas aquellas que limiten el acceso "+
                "a esos fondos por causa de las disposiciones bancarias o el tipo de cuenta bancaria que "+
                "tengan los usuarios, en estos casos, los Usuarios no podrán imputarle responsabilidad "+
                "alguna a PAGOEJEMPLO, ni exigir el reintegro del dinero en virtud de perjuicios resultantes "+
                "de este tipo de situaciones \n"+
                "Montos mínimos y Límites de abonos para Interwallets: PAGOEJEMPLO determinará un "+
                "importe mínimo y máximo para las solicitudes de gestión de abonos atendiendo a la "+
                "normatividad aplicable, teniendo para Interwallets un monto mínimo de $200.00 "+
                "(doscientos pesos 00/100 M.N.) así como un monto máximo de $5,000.00 (cinco mil "+
                "pesos 00/100 M.N).\n"+
                "Montos mínimos y Límites de abonos para CODI: PAGOEJEMPLO determinará un importe mínimo y "+
                "máximo para las solicitudes de gestión de abonos mismos que podrán variar de acuerdo "+
                "con la legislación vigente en México en virtud de que CODI es plataforma desarrollada "+
                "por Banco de México.\n"+
                "PAGOEJEMPLO no es entidad financiera, no es un banco, ni presta servicio bancario o cambiario "+
                "y los servicios PAGOEJEMPLO son servicios de procesamiento de pagos, tampoco actúa como fideicomisario, "+
                "fiduciario ni depositario con respecto a sus fondos. PAGOEJEMPLO sólo brinda un servicio"+
                " de gestión de pagos por cuenta y orden de los Usuarios según las condiciones "+
                "establecidas en los Términos y Condiciones del Servicio, no tiene el control ni es "+
                "responsable de los productos o servicios pagados a través de los servicios PAGOEJEMPLO. "+
                "No podemos garantizar la identidad de ningún usuario ni asegurar que un comprador o "+
                "vendedor completará una transacción.\n"+
                "PAGOEJEMPLO es únicamente un proveedor de servicios de cobro y pago, NO actuamos como "+
                "agente de garantía en relación con los fondos que se mantengan en su cuenta, NO "+
                "actuamos como su agente o fideicomisario, NO establecemos una sociedad, una empresa "+
                "conjunta, una agencia o una relación laboral con usted, NO garantizamos la identidad "+
                "de ningún comprador o vendedor, NO determinamos si usted es responsable de cualquier impuesto.\n"+
                "\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n"+

                "AVISO DE PRIVACIDAD\n"+
                "El “Usuario” reconoce que los datos personales que sean proporcionados a “PAGOEJEMPLO” serán "+
                "tratados conforme a las facultades legales o atribuciones que la Constitución Política de "+
                "los Estados Unidos Mexicanos, y demás ordenamientos legales aplicables le confieren. En dicho "+
                "tratamiento serán observados los principios y deberes previstos en la Ley General de "+
                "Protección de Datos Personales en Posesión de Sujetos Obligados. En este sentido, para "+
                "el tratamiento de los datos personales que el “Usuario” suministre a “PAGOEJEMPLO”, podrá "+
                "consultar el aviso de privacidad al que se refiere la citada Ley, a través de la página "+
                "de internet https://pagoejemplo.example, en la sección “Aviso de Privacidad”.\n"+
                "Los presentes Términos y Condiciones, incluidos su formación, validez, interpretación, "+
                "ejecución, incumplimiento, terminación, así como cualquier tipo de reclamación, incluso "+
                "extracontractual, relacionada con los mismos o el “Software” se regirán por las disposiciones "+
                "mexicanas de la normatividad vigente en la materia.\n"+
                "En caso de cualquier controversia que se suscite con motivo de los presentes Términos y "+
                "Condiciones o que se relacione con el “Software”, el “Usuario” se somete a la competencia "+
                "exclusiva de los tribunales Federales con sede en la Ciudad de México, por lo que renuncia "+
                "al fuero que pudiera corresponderle en virtud de cualquier otro domicilio presente o futuro "+
                "o en virtud de cualquier otra causa.\n"+
                "Adicionalmente, el “Usuario” reconoce que la violación a los presentes Términos y "+
                "Condiciones puede ser constitutiva una infracción a la propiedad intelectual de “PAGOEJEMPLO”, "+
                "sancionable por el Instituto Mexicano de la Propiedad Industrial o el Instituto Nacional del Derecho "+
                "de Autor dependiendo del caso.\n\n\n\n\n";
        /*
        INICIAR COMPONENTES
        */
        txtBank = (TextView)findViewById(R.id.txtBank );

        // Both CLABE fields are looked up after txtBank, which matters because the primary field's
        // text watcher calls txtBank.setText on every keystroke.
        etClabeInterbancaria = (EditText)findViewById(R.id.etClabeInterbancaria );
        etClabeInterbancariaConfirma = (EditText)findViewById(R.id.etClabeInterbancariaConfirma );
        // txtMensaje is shared by the confirmation watcher, the save handler and the task, so it
        // has to be assigned before any of them can run.
        txtMensaje = (TextView)findViewById(R.id.txtMensaje );

        chkTerminos = (AppCompatCheckBox)findViewById(R.id.chkTerminos );
        // Checked enables the save button and paints its text white; unchecked disables it and
        // paints it grey. Because the code also calls setChecked(false) after a rejected lookup or
        // a failed bank check, this same listener is what disables saving in those cases.
        // setChecked only reaches the listener when the state actually changes.
        chkTerminos.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    btnGuardar.setEnabled(true);
                    btnGuardar.setTextColor(Color.WHITE);
                }
                else{
                    btnGuardar.setEnabled(false);
                    btnGuardar.setTextColor(Color.GRAY);
                }
            }
        } );

        // Shows the digits in clear text while this field has focus and masks them once focus
        // moves away, so a finished entry is hidden while the user works in another field.
        etClabeInterbancaria.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // A null transformation method displays the raw characters typed.
                    etClabeInterbancaria.setTransformationMethod(null);
                }
                else{
                    // The password transformation only changes how the text is drawn; getText
                    // still returns the real digits used by the watchers and the save handler.
                    etClabeInterbancaria.setTransformationMethod( PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Same reveal-and-mask behaviour for the confirmation field. After each field has been
        // focused once, only the focused one shows its digits.
        etClabeInterbancariaConfirma.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    etClabeInterbancariaConfirma.setTransformationMethod(null);
                }
                else{
                    etClabeInterbancariaConfirma.setTransformationMethod( PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Any edit to the first field drops the previously resolved bank name. When the first field
        // then holds 18 characters equal to the confirmation, the lookup is started again.
        etClabeInterbancaria.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing happens before the length test. Any change, even one that is about to
                // start a new lookup, removes the old bank name, so the label stays empty until a
                // new lookup succeeds.
                txtBank.setText("");
                // Example: the confirmation already holds 18 digits, and the user deletes and
                // retypes the last digit here. The deletion clears the label with 17 characters,
                // and the retyped 18th character makes both strings equal and starts the lookup. A
                // 19-character value never starts one.
                if( s.toString().length() == 18 && etClabeInterbancariaConfirma.getText().toString().equals(s.toString()) ){
                    new QrRegistroc.asyncGetBankbyClabe().execute();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        } );

        // The bank lookup is started from edits to the confirmation field, and from edits to the
        // first field when it already matches the confirmation.
        etClabeInterbancariaConfirma.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a full 18-character confirmation is checked. Shorter or longer text leaves
                // the message line and the bank label untouched, so a mismatch warning shown
                // earlier stays visible while the user keeps editing.
                if( s.toString().length() == 18 ){

                    // A mismatch produces only a warning here and does not clear txtBank, so a
                    // name from an earlier lookup can remain. The save handler's own comparison of
                    // both fields is what blocks returning mismatched values.
                    if( !etClabeInterbancariaConfirma.getText().toString().equals(etClabeInterbancaria.getText().toString()) ){

                        txtMensaje.setText("Clabe interbancaria y confirmación no coinciden");
                        txtMensaje.setVisibility(View.VISIBLE);
                    }
                    else {
                        // A match starts a lookup using the confirmation text. A mismatch warning
                        // shown earlier is hidden only when this lookup comes back valid.
                        new QrRegistroc.asyncGetBankbyClabe().execute();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        } );

        txtTerminosYcondiciones = (TextView)findViewById(R.id.txtTerminosYcondiciones );
        // The terms are assigned once; the user reads them in this view before ticking
        // chkTerminos.
        txtTerminosYcondiciones.setText(leyendaTerminos);
        // btnGuardar is assigned here, after the checkbox listener that uses it was registered,
        // which is fine because that listener only runs on later clicks.
        btnGuardar = (TextView)findViewById(R.id.btnGuardarDatos );
        // The listener reacts only to changes, so the initial disabled grey state has to be set
        // here; otherwise saving would be available before the box is ever ticked.
        btnGuardar.setEnabled(false);
        btnGuardar.setTextColor(Color.GRAY);
        // Validation runs in a fixed order and stops at the first failure, each failure writing
        // one message to txtMensaje. The order is: length, equality of both fields, terms
        // acceptance, then a resolved bank name. Only when all four pass does the activity return
        // its data.
        btnGuardar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input manager hides the soft keyboard on the first three failures so the
                // message line is not left covered by it.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                // Resets any earlier message, including one set by the watchers or the task, so
                // only the outcome of this click is shown.
                txtMensaje.setText("");
                txtMensaje.setVisibility(View.GONE);


                // Example: a 17-character entry fails here with the incorrect-CLABE message, and
                // so does a 19-character one; 18 is the only accepted length.
                if( etClabeInterbancaria.getText().equals("") || etClabeInterbancaria.getText().length() != 18 ){

                    // The keyboard is dismissed using the primary field's window token, since that
                    // field holds the failing value.
                    imm.hideSoftInputFromWindow(etClabeInterbancaria.getWindowToken(), 0);

                    txtMensaje.setText("Clabe interbancaria incorrecta");
                    txtMensaje.setVisibility(View.VISIBLE);
                }
                else{
                    // Compares both fields as plain strings. With 18 characters in the first field
                    // and any difference in the confirmation, the mismatch message appears and the
                    // keyboard is hidden from the confirmation field.
                    if( !etClabeInterbancariaConfirma.getText().toString().equals(etClabeInterbancaria.getText().toString()) ){
                        imm.hideSoftInputFromWindow(etClabeInterbancariaConfirma.getWindowToken(), 0);

                        txtMensaje.setText("Clabe interbancaria y confirmación no coinciden");
                        txtMensaje.setVisibility(View.VISIBLE);
                    }
                    else {
                        // The terms check is repeated inside the handler, even though the button
                        // is only enabled while the box is ticked, so this path writes its own
                        // message if reached unchecked.
                        if(!chkTerminos.isChecked()){
                            imm.hideSoftInputFromWindow(etClabeInterbancaria.getWindowToken(), 0);

                            txtMensaje.setText("Debes aceptar terminos y condiciones");
                            txtMensaje.setVisibility(View.VISIBLE);
                        }
                        else{
                            // Requires a bank name from a successful lookup. On this failure the
                            // box is unchecked, which disables saving through the checkbox
                            // listener until the user ticks it again. The keyboard is not hidden
                            // on this branch.
                            if(txtBank.getText().equals("") || txtBank.getText().equals("BANCO")  ){
                                txtMensaje.setText("Debes ingresar una CLABE bancaria válida");
                                txtMensaje.setVisibility(View.VISIBLE);
                                chkTerminos.setChecked(false);
                            }
                            else{
                                // The returned Intent has no target; it only carries the two
                                // extras the caller reads from the result.
                                Intent intent = new Intent();

                                // The primary field's text is returned; by this point it equals
                                // the confirmation, so both hold the same value.
                                intent.putExtra( "clabeInterbancaria", etClabeInterbancaria.getText().toString() );
                                // The bank name is upper-cased on the way out, so a label showing
                                // a mixed-case name reaches the caller in capitals.
                                intent.putExtra( "nombreBanco", txtBank.getText().toString().toUpperCase() );

                                // Code 103 is the result of the success path only, set just before
                                // the activity closes itself.
                                QrRegistroc.this.setResult(103, intent);
                                QrRegistroc.this.finish();
                            }
                        }
                    }
                }
            };
        } );

    }
    //PROCESOS
    class asyncGetBankbyClabe extends AsyncTask<String[],String,String[]>  {

        /**
         * asyncGetBankbyClabe is started with execute() and no arguments from both watchers, so
         * its parameter array stays empty. This step runs on the main thread before the web call.
         * The dialog is not cancelable, so the screen stays blocked until onPostExecute dismisses
         * it.
         */
        protected void onPreExecute() {
            dialogo = new ProgressDialog( QrRegistroc.this );
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        /**
         * Runs on a worker thread and returns a two-slot array. Slot 0 holds the response code as
         * text and slot 1 the response message. Any exception leaves both slots null, which
         * onPostExecute then treats like a non-zero code.
         */
        protected String[] doInBackground(String[]... clabe) {
            String[] resultado = new String[2];

            try {
                Cws.GetOperationResponse response = new Cws.GetOperationResponse();
                // The user, device identifier and token are read from the application object on
                // each run and passed unchanged to the service.
                String usr = ((MyVariables) getApplication()).getUsuario();
                String imei = ((MyVariables) getApplication()).getIMEI();
                String tocken = ((MyVariables) getApplication()).getTocken();

                // A fixed 100 ms pause precedes every call to the service.
                Thread.sleep( (long) 100 );
                // The CLABE sent is the confirmation field's text read at this moment, not when
                // the task was started. 2007 is passed as the operation number, and the other
                // string arguments are empty.
                response = webService.GetOperation( usr, imei, tocken, etClabeInterbancariaConfirma.getText().toString(), "", "", 2007,"" );
                // rcode is converted to text so onPostExecute can compare it with the string "0".
                resultado[0] = String.valueOf(response.rcode);
                resultado[1] = response.mensaje;

            } catch (Exception e) {

            }

            return resultado;
        }

        /**
         * Runs back on the main thread. It dismisses the dialog first, then routes on the code.
         * "0" means the service answered and its message is parsed as JSON. Anything else,
         * including the nulls from a failed call, shows the service-unavailable message.
         */
        protected void onPostExecute(String[] resultado) {
            dialogo.dismiss();

            if("0".equals(resultado[0])){

                // Logs the raw reply under the tag QRXX before parsing, so a malformed reply can
                // still be inspected in the log.
                Log.i("QRXX","Json: " + resultado[1]);

                try {
                    // The reply text must be a JSON object carrying a boolean isValid, plus Bank
                    // on acceptance or Msg on rejection.
                    JSONObject object = new JSONObject(resultado[1]);
                    // getBoolean throws JSONException when isValid is missing or not a boolean.
                    // That jumps to the catch below and leaves both labels as they were.
                    Boolean alive = Boolean.valueOf(object.getBoolean("isValid"));

                    // On acceptance, any earlier warning is cleared first, such as the mismatch
                    // notice left by the confirmation watcher.
                    if(alive){
                        txtMensaje.setVisibility(View.GONE);
                        txtMensaje.setText("");

                        // Bank is read as a string and parsed again as its own object, from which
                        // BankName is taken and trimmed. Example: with Bank holding {"BankName":"
                        // ABC "}, the label shows ABC. If Bank or BankName is missing,
                        // JSONException skips setting the label.
                        String bankJson = object.getString("Bank");
                        JSONObject bankObject = new JSONObject(bankJson);

                        txtBank.setText(bankObject.getString("BankName").trim() );
                    }
                    else{
                        // On rejection, the message line is shown and the box is unchecked, which
                        // disables saving through the checkbox listener.
                        txtMensaje.setVisibility(View.VISIBLE);
                        chkTerminos.setChecked(false);

                        // Msg supplies the service's own wording. txtBank is cleared only when Msg
                        // is present, because a missing Msg throws before that line and jumps to
                        // the fixed fallback text, leaving the label as it was.
                        try{
                            txtMensaje.setText(object.getString("Msg").trim());
                            txtBank.setText("");
                        }catch (Exception xw){
                            txtMensaje.setText("La CLABE interbancaria es incorrecta, favor de ingresarla nuevamente.");
                        }
                    }
                }
                catch(JSONException xJ){
                    // A malformed reply is only printed as a stack trace. No message is shown to
                    // the user, and the dialog was already dismissed above.
                    xJ.printStackTrace();
                }
            }
            else{
                // The message is made visible and the previous bank name is cleared.
                txtMensaje.setText("El servicio no esta disponible, intentar más tarde.");
                txtMensaje.setVisibility(View.VISIBLE);
                txtBank.setText("");
            }

            // Dismissing again at the end covers every path through the branches above.
            // Dialog.dismiss on a dialog that is no longer showing has no effect.
            dialogo.dismiss();
        }

    }//Fin class

}
