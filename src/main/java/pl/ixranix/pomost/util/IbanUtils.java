package pl.ixranix.pomost.util;

import java.math.BigInteger;

/**
 * IBAN checks used as field validators: null and blank input count as valid so that required-field
 * rules are left to other validators.
 */
public class IbanUtils {


    /**
     * Sprawdzenie poprawności konta bankowego IBAN
     */
    public static boolean isIbanValid(String iban) {
        // dopuszczamy nulla i zlecamy sprawdzanie parametrów do innych walidatorów
        if (iban == null)
            return true;

        // Trimming happens before the length test, so surrounding spaces never fail a correct
        // number; inner spaces are kept and will fail the length check.
        iban = iban.trim();

        // dopuszczamy wartość pusta i zlecamy sprawdzanie parametrów do innych validatorów
        // kod krajowy oraz niepustość pola powinien być sprawdzony oddzielnym validatorem wcześniej
        if (iban.length() == 0)
            return true;


        if (iban.length() < 2)
            return false;

        //dopisanie prefixu krajowego, jeśli brak
        if (!Character.isLetter(iban.charAt(0)) && !Character.isLetter(iban.charAt(1)))
            iban = "PL" + iban;

        // długość IBANu zależy od kraju (28 dla Polski)
        int validIBANLength = getValidIBANLength(iban);
        // Unknown country codes yield -1 from the lookup, so any value below 4 means the prefix is
        // not a supported country.
        if (validIBANLength < 4)
            return false;

        // długość podanego IBANu musi być zgodna z właściwym dla danego kraju
        if (iban.length() != validIBANLength)
            return false;

        // przeniesienie kodu kraju i 2 cyfr kontrolnych na koniec
        // oraz zamiana liter na cyfry
        BigInteger numericIBAN = IbanUtils.getNumericIBAN(iban, false);

        // wyliczenie IBAN mod 97
        int checkDigit = numericIBAN.mod(new BigInteger("97")).intValue();

        // A correct IBAN always leaves remainder 1 after moving the first four characters to the
        // end and mapping letters to numbers.
        if (checkDigit == (1))
            return true;
        else
            return false;


    }

    /**
     * Gives 0 for 'A', 1 for 'B' and so on, by comparing the upper-cased letter with 'A'; the
     * caller adds 10 to get A=10.
     */
    private static int getAlphabetPosition(char letter) {
        return Character.valueOf(Character.toUpperCase(letter)).compareTo('A');
    }

    /**
     * Zwraca poprawną długość IBAN dla kraju o kodzie podanym na początku tekstu, -1 dla nieznanego kraju
     *
     * @param countryCode tekst zaczynający się od kodu kraju
     * @return wymagana długość IBAN
     */
    public static int getValidIBANLength(String countryCode) {
        int validLength = -1;
        // Only the first two characters are read, so the caller can pass the whole IBAN; input
        // shorter than two characters throws StringIndexOutOfBoundsException.
        String code = countryCode.substring(0, 2).toUpperCase();
        if (code.equals("PL"))
            validLength = 28;
        else if (code.equals("AD"))
            validLength = 24;
        else if (code.equals("AT"))
            validLength = 20;
        else if (code.equals("BE"))
            validLength = 16;
        else if (code.equals("BA"))
            validLength = 20;
        else if (code.equals("BG"))
            validLength = 22;
        else if (code.equals("CH"))
            validLength = 21;
        else if (code.equals("CY"))
            validLength = 28;
        else if (code.equals("CZ"))
            validLength = 24;
        else if (code.equals("DE"))
            validLength = 22;
        else if (code.equals("DK"))
            validLength = 18;
        else if (code.equals("EE"))
            validLength = 20;
        else if (code.equals("ES"))
            validLength = 24;
        else if (code.equals("FO"))
            validLength = 18;
        else if (code.equals("FI"))
            validLength = 18;
        else if (code.equals("FR"))
            validLength = 27;
        else if (code.equals("GB"))
            validLength = 22;
        else if (code.equals("GI"))
            validLength = 23;
        else if (code.equals("GL"))
            validLength = 18;
        else if (code.equals("GR"))
            validLength = 27;
        else if (code.equals("HU"))
            validLength = 28;
        else if (code.equals("HR"))
            validLength = 21;
        else if (code.equals("IE"))
            validLength = 22;
        else if (code.equals("IS"))
            validLength = 26;
        else if (code.equals("IT"))
            validLength = 27;
        else if (code.equals("LI"))
            validLength = 21;
        else if (code.equals("LT"))
            validLength = 20;
        else if (code.equals("LU"))
            validLength = 20;
        else if (code.equals("LV"))
            validLength = 21;
        else if (code.equals("MA"))
            validLength = 24;
        else if (code.equals("MC"))
            validLength = 27;
        else if (code.equals("MK"))
            validLength = 19;
        else if (code.equals("MT"))
            validLength = 31;
        else if (code.equals("NL"))
            validLength = 18;
        else if (code.equals("NO"))
            validLength = 15;
        else if (code.equals("PT"))
            validLength = 25;
        else if (code.equals("RO"))
            validLength = 24;
        else if (code.equals("RS"))
            validLength = 22;
        else if (code.equals("SE"))
            validLength = 24;
        else if (code.equals("SI"))
            validLength = 19;
        else if (code.equals("SK"))
            validLength = 24;
        else if (code.equals("SM"))
            validLength = 27;
        else if (code.equals("TN"))
            validLength = 24;
        else if (code.equals("TR"))
            validLength = 26;
        else
            validLength = -1;
        // The length counts every character including the two-letter country code and two check
        // digits, e.g. 28 for PL.
        return validLength;

    }

    /**
     * With isCheckDigitAtEnd false the first four characters are rotated to the end, e.g.
     * "PL61..." becomes "...PL61" before conversion.
     */
    private static BigInteger getNumericIBAN(String iban, boolean isCheckDigitAtEnd) {
        // move the country code and check digits to the end
        String endCheckDigitIBAN = iban;
        if (!isCheckDigitAtEnd)
            endCheckDigitIBAN = iban.substring(4) + iban.substring(0, 4);

        // Each letter becomes two digits, so the resulting number is longer than the IBAN and
        // needs BigInteger rather than long.
        StringBuffer numericIBAN = new StringBuffer();
        for (int i = 0; i < endCheckDigitIBAN.length(); i++) {
            if (Character.isDigit(endCheckDigitIBAN.charAt(i)))
                numericIBAN.append(endCheckDigitIBAN.charAt(i));
            else {
                // For each alphabetical character append # of character after converting alphabetical character to number (A=10, B=11, C=12, D=13 etc)
                numericIBAN.append(IbanUtils.getAlphabetPosition(endCheckDigitIBAN.charAt(i)) + 10);
            }
        }
        // Any character that is neither a digit nor a letter produces a non-digit sequence and
        // makes this constructor throw NumberFormatException.
        return new BigInteger(numericIBAN.toString());
    }

}
