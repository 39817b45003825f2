/*
 * Shows a pop-up activity whose content depends on intent extras: a zoomable image loaded in the
 * background for "serviciosDetalle", a one- or two-page Picasso carousel for "HomeActivity", or
 * today's sales report for a `deReporte` of "propio" or "red". The report is fetched with
 * `Cws.GetOperation` in `obtenerDatosAsync` and drawn as three parallel columns in
 * `onPostExecute`. A `B_Video` flag stored in `MyVariables` can switch the window to video
 * playback of `urlImg`. The background tasks share the `dialogo` field: each shows a new progress
 * dialog before its work and dismisses it afterwards.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pop extends Activity {
    /**
     * Supplies `dialogoAvisosImportantes`, which the image tasks call off the UI thread to turn a
     * URL into a `Bitmap`.
     */
    comunWS comun = new comunWS();
    /**
     * Web-service client used only by `obtenerDatosAsync` for the report request.
     */
    Cws c = new Cws();
    CarouselView carouselView;

    Bitmap[] sampleImagesBitmap;

    TextView txtCerrar;

    /**
     * First image URL; in video mode the same string is parsed as the video URI.
     */
    String urlImg = "";
    String urlImg2 = "";
    /**
     * "propio" or "red" selects report mode; any other value, or a failure while reading extras,
     * leaves the report branch skipped.
     */
    String deReporte = "";
    String vengoDe = "";
    /**
     * Report filter sent to `GetOperation`, derived from `deReporte`: "1" for "propio", "2" for
     * "red", empty otherwise.
     */
    String complement = "";

    LinearLayout LinearReportesPrincipal;
    VideoView contenedorVideo;
    LinearLayout lnImgvideo;

    /**
     * Replaced by every task's `onPreExecute`; each `onPostExecute` dismisses whatever dialog the
     * field holds at that moment.
     */
    private ProgressDialog dialogo;

    SubsamplingScaleImageView img;


    private asyncrono avisosTask = null;
    private asyncronoBitMap asyncronobitmap = null;
    private asyncronoBitMap2 asyncronobitmap2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwindow);
        final RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_Encabezado);
        final TextView tituloReporte = (TextView) findViewById(R.id.txtTituloReporte);

        Bundle bundle = getIntent().getExtras();

        ImageView imgRegresarPunto = (ImageView) findViewById(R.id.btn_imgRegresar);
        imgRegresarPunto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txtCerrar = (TextView) findViewById(R.id.txt_cerrar);
        txtCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lnImgvideo = (LinearLayout) findViewById(R.id.lnImgVideo);

        // If there are no extras or "deReporte" is missing, the `equals` call throws and the catch
        // resets `deReporte` to "". `vengoDe` then stays "", so no display branch and no report
        // branch runs.
        try {
            urlImg = bundle.getString("urlImg1");
            deReporte = bundle.getString("deReporte");
            if (deReporte.equals("propio"))
                complement = "1";
            else if (deReporte.equals("red"))
                complement = "2";

            if (bundle.getString("vengoDe") != null)
                vengoDe = bundle.getString("vengoDe");
            else
                vengoDe = "";
        } catch (Exception ex) {
            deReporte = "";
        }

        LinearReportesPrincipal = (LinearLayout) findViewById(R.id.LinearReportesPrincipal);


        // Screen size in pixels, used only to size the window when video plays.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // The zoomable view stays hidden unless the "serviciosDetalle" branch shows it; zoom is
        // capped at 10x.
        img = (SubsamplingScaleImageView) findViewById(R.id.imgAvisos);
        img.setVisibility(View.GONE);
        img.setMinimumScaleType(3);
        img.setMaxScale(10);

        tituloReporte.setText("");
        // The report area stays invisible, though it keeps its layout space, until
        // `obtenerDatosAsync` has data to draw.
        LinearReportesPrincipal.setVisibility(View.INVISIBLE);


        // Clears the video flag before the video check below, so this mode always shows the image
        // rather than the video.
        if (vengoDe.equals("serviciosDetalle")) {

            tituloReporte.setText("Ejemplo recibo");

            lnImgvideo.setVisibility(View.VISIBLE);
            ((MyVariables) this.getApplication()).setB_Video("0");
            img.setVisibility(View.VISIBLE);


            avisosTask = new asyncrono(urlImg);
            avisosTask.execute();


        } else if (vengoDe.equals("HomeActivity")) {

            img.setVisibility(View.GONE);
            lnImgvideo.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);

            tituloReporte.setText("Avisos");

            // One carousel page unless "urlImg2" is non-empty. For example, `urlImg2` "" gives a
            // one-element array and one page; any other value gives two pages.
            String[] sampleImages = {urlImg};

            if (!bundle.getString("urlImg2").equals("")) {
                sampleImages = new String[]{urlImg, bundle.getString("urlImg2")};
            }


            carouselView = (CarouselView) findViewById(R.id.carousel);

            carouselView.setVisibility(View.VISIBLE);
            carouselView.setPageCount(sampleImages.length);

            // The anonymous listener needs a final reference, and `sampleImages` may be reassigned
            // above.
            final String[] finalSampleImages1 = sampleImages;
            carouselView.setImageListener(new ImageListener() {
                @Override
                public void setImageForPosition(int position, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // The carousel asks for each page by position; Picasso fetches and caches that
                    // URL asynchronously into the page's view.
                    Picasso.get().load(finalSampleImages1[position]).into(imageView);
                }
            });
        }

        contenedorVideo = (VideoView) findViewById(R.id.vidContenedor);
        contenedorVideo.setVisibility(View.GONE);

        // The flag is read here and reset to "0" inside the try, so a later start of this activity
        // plays video only if something sets it to "1" again. The window is first set to full
        // width and 40% height; after playback starts it becomes 90% by 60%. For example, on a
        // 1080x1920 screen it goes to 1080x768, then 972x1152. If an exception occurs, the 40%
        // layout remains.
        if (((MyVariables) this.getApplication()).getB_Video().equals("1")) {
            getWindow().setLayout((int) width, (int) (height * 0.4));

            try {

                ((MyVariables) this.getApplication()).setB_Video("0");

                contenedorVideo.setVisibility(View.VISIBLE);

                Uri path = Uri.parse(urlImg);
                contenedorVideo.setVideoURI(path);

                MediaController mediaController = new MediaController(this);
                contenedorVideo.setMediaController(mediaController);
                mediaController.setAnchorView(contenedorVideo);

                contenedorVideo.requestFocus();
                contenedorVideo.start();

                getWindow().setLayout((int) (width * 0.9), (int) (height * 0.6));
            } catch (Exception ex) {
            }
        }

        // Report mode hides both media containers, sets the title and starts the fetch. The report
        // area becomes visible only after a successful parse.
        if (deReporte.equals("propio") || deReporte.equals("red")) {
            contenedorVideo.setVisibility(View.GONE);
            lnImgvideo.setVisibility(View.GONE);
            if (deReporte.equals("propio")) {

                tituloReporte.setText("Ventas propias");
            } else if (deReporte.equals("red")) {
                tituloReporte.setText("Ventas de red");
            }
            new obtenerDatosAsync().execute();
        }

    }


    /**
     * The dialog's only button also finishes the activity, so every error or empty-result message
     * closes the pop-up.
     */
    private void Alert(String Titulo, String Mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                });
        builder.create();
        builder.show();
    }


    /**
     * Eight values give x and y radii for each of the four corners, all 30 px, producing uniformly
     * rounded corners for the report background.
     */
    private Drawable getDrawableWithRadius() {
        GradientDrawable drawable = new GradientDrawable();
        float r = 30;
        drawable.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
        return drawable;
    }

    /**
     * Loads one bitmap from `url` and stores it in slot 0 of `sampleImagesBitmap`. Any exception
     * while dismissing the dialog or storing the bitmap finishes the activity.
     */
    class asyncronoBitMap extends AsyncTask<String, String, Bitmap> {
        private final String url;

        asyncronoBitMap(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(Pop.this);
            dialogo.setMessage("Cargando información...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {



            return comun.dialogoAvisosImportantes(url);

        }

        @Override
        protected void onPostExecute(Bitmap bitMap) {

            try {
                dialogo.dismiss();
                sampleImagesBitmap[0] = bitMap;
            } catch (Exception ex) {
                finish();
            }


        }
    }

    /**
     * Same as `asyncronoBitMap`, but it writes slot 1 of `sampleImagesBitmap`.
     */
    class asyncronoBitMap2 extends AsyncTask<String, String, Bitmap> {
        private final String url;

        asyncronoBitMap2(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(Pop.this);
            dialogo.setMessage("Cargando información...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {



            return comun.dialogoAvisosImportantes(url);

        }

        @Override
        protected void onPostExecute(Bitmap bitMap) {

            try {
                dialogo.dismiss();
                sampleImagesBitmap[1] = bitMap;
            } catch (Exception ex) {
                finish();
            }


        }
    }


    /**
     * Used by the "serviciosDetalle" branch: it downloads the bitmap in the background, then hands
     * it to the zoomable view. Any exception while displaying it finishes the activity.
     */
    class asyncrono extends AsyncTask<String, String, Bitmap> {
        private final String url;

        asyncrono(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(Pop.this);
            dialogo.setMessage("Cargando información...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {



            return comun.dialogoAvisosImportantes(url);

        }

        @Override
        protected void onPostExecute(Bitmap bitMap) {

            try {
                dialogo.dismiss();
                img.setImage(ImageSource.bitmap(bitMap));
            } catch (Exception ex) {
                finish();
            }


        }



    }


    /**
     * Returns one encoded string: "-1" on any exception, "-2" for an empty detail list,
     * "rcode©mensaje" for a non-zero rcode, and otherwise the raw JSON message.
     */
    class obtenerDatosAsync extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            dialogo = new ProgressDialog(Pop.this);
            dialogo.setMessage("Obteniendo información");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        protected String doInBackground(String... params) {
            try {
                String usuario = ((MyVariables) Pop.this.getApplication()).getUsuario();

                Date hoy = Calendar.getInstance().getTime();

                // The start and end dates are both today's date, so the report covers the current
                // day only. The month abbreviation follows the default locale.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MMM/yyyy");

                String dateCurrent = formatter.format(hoy);

                new Cws.GetOperationResponse();
                Cws.GetOperationResponse respuesta = c.GetOperation(usuario, ((MyVariables) getApplication()).getIMEI(), ((MyVariables) getApplication()).getTocken()
                        , dateCurrent, dateCurrent, complement, 303, "");

                if (respuesta.rcode != 0) {
                    String[] camposRespuesta = new String[]{"" + respuesta.rcode, respuesta.mensaje};
                    return camposRespuesta[0] + "©" + camposRespuesta[1];
                } else {
                    // Only this exact text is recognised as empty. A differently spaced empty
                    // array falls through and renders just the header row.
                    if (respuesta.mensaje.equals("{ \"detalle\": []}")) {
                        return "-2";
                    } else {
                        return respuesta.mensaje;
                    }
                }
            } catch (Exception ex) {
                return "-1";
            }
        }

        @Override
        protected void onPostExecute(String result) {

            dialogo.dismiss();
            // Both sentinel results end in `Alert`, which closes the activity once the user
            // acknowledges it.
            if (result.equals("-1")) {
                Alert("Aviso", "No se pudieron cargar los resultados, intenta más tarde.");

            } else if (result.equals("-2"))
                Alert("Aviso", "Aún no hay transacciones");
            else {


                try {


                    // Shows the rounded background only once data is about to be drawn; each
                    // column is built in a new `LinearLayout` and placed into its own container.
                    LinearReportesPrincipal.setVisibility(View.VISIBLE);
                    LinearReportesPrincipal.setBackground(getDrawableWithRadius());


                    LinearLayout infoLayout = (LinearLayout) findViewById(R.id.linearReporte);
                    // The three containers are cleared first, so a repeated run replaces the table
                    // rather than appending to it.
                    infoLayout.removeAllViews();


                    final LinearLayout columnComercio = new LinearLayout(Pop.this);
                    columnComercio.setOrientation(LinearLayout.VERTICAL);
                    columnComercio.setGravity(Gravity.RIGHT);
                    columnComercio.setHorizontalGravity(Gravity.RIGHT);
                    columnComercio.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));

                    LinearLayout infoLayout2 = (LinearLayout) findViewById(R.id.linearReporte2);
                    infoLayout2.removeAllViews();


                    final LinearLayout columnMonto = new LinearLayout(Pop.this);
                    columnMonto.setOrientation(LinearLayout.VERTICAL);
                    columnMonto.setGravity(Gravity.CENTER_HORIZONTAL);
                    columnMonto.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));

                    LinearLayout infoLayout3 = (LinearLayout) findViewById(R.id.linearReporte3);
                    infoLayout3.removeAllViews();


                    final LinearLayout columnTrx = new LinearLayout(Pop.this);
                    columnTrx.setOrientation(LinearLayout.VERTICAL);
                    columnTrx.setGravity(Gravity.CENTER_HORIZONTAL);
                    columnTrx.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));

                    final TextView label = new TextView(Pop.this);
                    final TextView textViewCardMount = new TextView(Pop.this);
                    final TextView textViewTrx = new TextView(Pop.this);


                    label.setText("CARRIER");
                    textViewCardMount.setText("MONTO");
                    textViewTrx.setText("TRX");

                    // One layout-params object is shared by all three header cells, giving each a
                    // 25 px bottom margin under the header.
                    LinearLayout.LayoutParams paramsHead = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    paramsHead.setMargins(0, 0, 0, 25);


                    // Header text is 20 sp, reduced to 15 sp at 300 dpi or below. For example, a
                    // 280 dpi screen gets 15 and a 320 dpi screen gets 20.
                    int scaleDen = getResources().getDisplayMetrics().densityDpi;

                    int tamanioLetra = 20;

                    if (scaleDen <= 300) {
                        tamanioLetra = 15;
                    }

                    label.setTypeface(Typeface.DEFAULT_BOLD);
                    label.setGravity(Gravity.CENTER);
                    label.setTextSize(tamanioLetra);
                    label.setTextColor(Color.BLACK);
                    label.setLayoutParams(paramsHead);


                    textViewCardMount.setTypeface(Typeface.DEFAULT_BOLD);
                    textViewCardMount.setGravity(Gravity.LEFT);
                    textViewCardMount.setPadding(20, 0, 0, 0);
                    textViewCardMount.setTextSize(tamanioLetra);
                    textViewCardMount.setTextColor(Color.BLACK);
                    textViewCardMount.setLayoutParams(paramsHead);


                    textViewTrx.setTypeface(Typeface.DEFAULT_BOLD);
                    textViewTrx.setGravity(Gravity.LEFT);
                    textViewTrx.setPadding(20, 0, 0, 0);
                    textViewTrx.setTextSize(tamanioLetra);
                    textViewTrx.setTextColor(Color.BLACK);
                    textViewTrx.setLayoutParams(paramsHead);


                    columnComercio.addView(label);
                    columnMonto.addView(textViewCardMount);
                    columnTrx.addView(textViewTrx);


                    JSONObject jsonObject;
                    JSONArray jsonArray;


                    // A non-zero-rcode result such as "5©text" is not JSON, so parsing throws and
                    // the catch below shows the text after the separator.
                    jsonObject = new JSONObject(result);

                    jsonArray = jsonObject.optJSONArray("detalle");

                    String Carrier = "";
                    String transacciones = "";


                    // alternates the row background colour
                    boolean flag = true;
                    // If "detalle" is absent or not an array, `optJSONArray` returns null and only
                    // the header row is drawn.
                    for (int j = 0; jsonArray != null && j < jsonArray.length(); j++) {
                        JSONObject jsonObjectComercios = jsonArray.getJSONObject(j);
                        String Monto;

                        Carrier = jsonObjectComercios.getString("Carrier");
                        Monto = jsonObjectComercios.getString("Monto");
                        transacciones = jsonObjectComercios.getString("trx");

                        final TextView textViewComercio = new TextView(Pop.this);
                        final TextView textViewCarrier = new TextView(Pop.this);
                        final TextView textViewTransacciones = new TextView(Pop.this);

                        textViewComercio.setText(Carrier);
                        // `Monto` is parsed as a double and formatted as currency for the default
                        // locale. For example, "1234.5" becomes "$1,234.50" under a US locale.
                        textViewCarrier.setText(NumberFormat.getCurrencyInstance().format(Double.parseDouble(Monto)));

                        textViewCarrier.setPadding(20, 0, 0, 0);
                        textViewComercio.setTextColor(Color.BLACK);
                        textViewCarrier.setTextColor(Color.BLACK);

                        textViewTransacciones.setPadding(20, 0, 0, 0);
                        textViewTransacciones.setTextColor(Color.BLACK);

                        textViewTransacciones.setText(transacciones);


                        // Converts 20 dp and 5 dp to pixels. At density 2.0 that gives a 40 px row
                        // with a 10 px gap; each row gets weight 1.
                        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                        int ver_dps_raw = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 1);
                        params1.bottomMargin = ver_dps_raw;
                        textViewComercio.setLayoutParams(params1);
                        // All three cells of a row share `params1`, so rows keep the same height
                        // across the three columns and stay aligned.
                        textViewCarrier.setLayoutParams(params1);
                        textViewTransacciones.setLayoutParams(params1);

                        // The first row is light gray (245); after that rows alternate with a
                        // darker gray (224).
                        if (flag) {
                            textViewComercio.setBackgroundColor(Color.rgb(245, 245, 245));
                            textViewCarrier.setBackgroundColor(Color.rgb(245, 245, 245));
                            textViewTransacciones.setBackgroundColor(Color.rgb(245, 245, 245));
                            flag = false;
                        } else {
                            textViewComercio.setBackgroundColor(Color.rgb(224, 224, 224));
                            textViewCarrier.setBackgroundColor(Color.rgb(224, 224, 224));
                            textViewTransacciones.setBackgroundColor(Color.rgb(224, 224, 224));
                            flag = true;
                        }


                        columnComercio.addView(textViewComercio);
                        columnMonto.addView(textViewCarrier);
                        columnTrx.addView(textViewTransacciones);


                    }

                    infoLayout.addView(columnComercio);
                    infoLayout2.addView(columnMonto);
                    infoLayout3.addView(columnTrx);


                } catch (JSONException e) {
                    e.printStackTrace();
                    // The limit of 2 keeps any further "©" inside the message. Without a
                    // separator, the generic failure text is shown instead.
                    String[] partes = result.split("©", 2);
                    Alert("Aviso", partes.length > 1 ? partes[1] : "No se pudieron cargar los resultados, intenta más tarde.");
                }

            }
        }
    }


}
