package elraro.apppagaqui;

/**
 * Field checks shared by the forms. Each returns true when the text is valid.
 */
public class FuncionesGenerales {

    public boolean validateEmail(String email) {
        return email.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    }

    /** Persona física (4 letters) or moral (3), date of birth or incorporation yymmdd, 3-character homoclave. */
    public boolean validateRFC(String rfc) {
        return rfc.trim().toUpperCase().matches("[A-ZÑ&]{3,4}[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|3[01])[A-Z0-9]{3}");
    }

    public boolean validateSoloLetras(String texto) {
        return texto.matches("[A-Za-zÁÉÍÓÚÜÑáéíóúüñ ]+");
    }

    public boolean validateSoloNumero(String texto) {
        return texto.matches("[0-9]+");
    }
}
