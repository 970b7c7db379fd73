package br.com.quarinex.Util;

public class UtilFormat {

    /**
     * Método que irá verificar se o CPF/CNPJ informado é válido ou não.
     * @param cpfCnpj
     * @return String
     */
    public String validaCpfCnpj(String cpfCnpj) {
        String valor = removeCaracteres(cpfCnpj);
        validaDigitos(valor);
        return valor;
    }

    /**
     * Verifica se o valor informado é válido, com base nos dígitos.
     * @param valor
     * @return boolean
     */
    private boolean isValido(String valor) {
        validaDigitos(valor);
        if (validaDigitos(valor)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Remove os caracteres de separação para deixar apenas números.
     * @param texto
     * @return String
     */
    public String removeCaracteres(String texto) {
        // Only '.', '/' and '-' are removed, e.g. "123.456.789-09" becomes "12345678909". Spaces
        // and other characters stay and change the length.
        return texto.replaceAll("[./-]", "");
    }

    /**
     * Verifica a validade do CPF e CNPJ informado.
     * @param valor
     * @return boolean
     */
    private static boolean validaDigitos(String valor) {
        // Se for cpf
        if (valor.length() == 11) {
            // Eleven characters are checked as a CPF. d1 weights the first nine digits 10 down to
            // 2, and peso weights them 11 down to 3.
            int soma = 0, peso = 0, digito1 = 0, d1 = 0;

            // Laço para calcular o 1. dígito
            for (int i = 1; i < valor.length() - 1; i++) {
                // A non-digit character here throws NumberFormatException.
                digito1 = Integer.valueOf(valor.substring(i - 1, i));
                d1 = d1 + (11 - i) * digito1;
                peso = peso + (12 - i) * digito1;
            }

            // Calculando o valor do dígito
            int dig1 = d1 % 11;
            // A remainder below 2 gives digit 0, otherwise 11 minus it, e.g. remainder 7 gives 4.
            if (dig1 < 2) {
                dig1 = 0;
            } else {
                dig1 = 11 - dig1;
            }

            // The second digit reuses peso and weights the first computed digit by 2.
            soma = peso + dig1 * 2;
            int dig2 = soma % 11;
            if (dig2 < 2) {
                dig2 = 0;
            } else {
                dig2 = 11 - dig2;
            }

            // validando last dígitos do cpf.
            return valor.substring(valor.length() - 2, valor.length()).equals(String.valueOf(dig1) + String.valueOf(dig2));

        } else if (valor.length() == 14) {
            // Verificando se é cnpj
            int soma = 0;
            // The first twelve characters are the base. Both check digits are appended and then
            // the whole string is compared.
            String cnpj_calc = valor.substring(0, 12);
            char[] chr_cnpj = valor.toCharArray();

            // Primeira parte do cálculo
            for (int i = 0; i < 4; i++) {
                // Weights are 5 down to 2 for the first four digits, then 9 down to 2 for the next
                // eight. Non-digit characters add nothing instead of failing.
                if (chr_cnpj[i] - 48 >= 0 && chr_cnpj[i] - 48 <= 9) {
                    soma += (chr_cnpj[i] - 48) * (6 - (i + 1));
                }
            }
            for (int i = 0; i < 8; i++) {
                if (chr_cnpj[i + 4] - 48 >= 0 && chr_cnpj[i + 4] - 48 <= 9) {
                    soma += (chr_cnpj[i + 4] - 48) * (10 - (i + 1));
                }
            }

            // Cálculo do dígito verificador
            int dig = 11 - (soma % 11);
            // A result of 10 or 11 (remainder 1 or 0) becomes 0.
            cnpj_calc += (dig == 10 || dig == 11) ? Integer.toString(0) : Integer.toString(dig);

            // Segunda parte de calculo do dígito verificador.
            soma = 0;
            // Covers thirteen positions with weights 6 down to 2, then 9 down to 2. Position 12 is
            // the input's own first check digit.
            for (int i = 0; i < 5; i++) {
                if (chr_cnpj[i] - 48 >= 0 && chr_cnpj[i] - 48 <= 9) {
                    soma += (chr_cnpj[i] - 48) * (7 - (i + 1));
                }
            }
            for (int i = 0; i < 8; i++) {
                if (chr_cnpj[i + 5] - 48 >= 0 && chr_cnpj[i + 5] - 48 <= 9) {
                    soma += (chr_cnpj[i + 5] - 48) * (10 - (i + 1));
                }
            }
            // cálculo do segundo dígito verificador.
            dig = 11 - (soma % 11);
            cnpj_calc += (dig == 10 || dig == 11) ? Integer.toString(0) : Integer.toString(dig);

            System.out.println("cnpj_calc:" + cnpj_calc);
            return valor.equals(cnpj_calc);
        } else {
            return false;
        }
    }

    /**
     * Formata o valor exibido baseado no fomato atual do CPF/CNPJ
     *
     * @param cpfCnpj
     * @return CPF/CNPJ formatado
     */
    public String CpfCnpjFormatado(String cpfCnpj) {
        String valor = removeCaracteres(cpfCnpj);
        System.out.println("param" + valor);
        if (isValido(valor)) {
            if (valor.length() == 11) {
                // CPF mask 000.000.000-00.
                return valor.substring(0, 3) + "." + valor.substring(3, 6) + "." + valor.substring(6, 9) + "-" + valor.substring(9, 11);
            } else {
                // CNPJ mask 00.000.000/0000-00.
                return valor.substring(0, 2) + "." + valor.substring(2, 5) + "." + valor.substring(5, 8) + "/" + valor.substring(8, 12) + "-" + valor.substring(12, 14);
            }
        } else {
            // Values that fail the check come back stripped but unformatted.
            return valor;
        }
    }

    /**
     * Método para repetir strings de acordo com o tamanho informado.
     * Ex:
     *    System.out.println(repete("abc", 8));
     * O código acima irá imprimir "00000abc".
     * @param string
     * @param quantidade
     * @return String
     */
    public String repete(String string, int quantidade) {
        StringBuilder valor = new StringBuilder();

        // Left-pads with zeros up to quantidade characters, e.g. ("abc", 8) gives "00000abc".
        // Input of that length or longer comes back unchanged.
        quantidade -= string.length();
        for (int i = 0; i < quantidade; i++) {
            valor.append("0");
        }

        String retorno = valor.toString() + string;
        return retorno;
    }

}
