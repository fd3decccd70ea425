package pl.ixranix.pomost.util.constants;

/**
 * Stale dotyczace rodzaju wniosku
 */
public class TypWniosku {
    /**
     * 1.O UMIEJSCOWIENIE W DOMU POMOCY SPOŁECZNEJ - DPS
     */
    public static final String O_UMIESZCZENIE_W_DPS = "01";
    /**
     * 2.O PRZYZNANIE UBRANIA
     */
    public static final String O_PRZYZNANIE_UBRANIA = "02";
    /**
     * 3.W SPRAWIE PRZYZNANIA POSIŁKU
     */
    public static final String W_SPRAWIE_PRZYZNANIA_POSILKU = "03";
    /**
     * 4.W SPRAWIE USŁUG OPIEKUŃCZYCH
     */
    public static final String W_SPRAWIE_USLUG_OPIEKUNCZYCH = "04";
    /**
     * 5.W SPRAWIE SPECJALISTYCZNYCH USŁUG OPIEKUŃCZYCH (dla osób chorych psychicznie)
     */
    public static final String W_SPRAWIE_SPECJALISTYCZNYCH_USLUG_OPIEKUNCZYCH = "05";
    /**
     * 6.O CAŁKOWITE LUB CZĘŚCIOWE ZWOLNIENIE Z ODPŁATNOŚCI
     */
    public static final String O_CALKOWITE_LUB_CZESCIOWE_ZWOLNIENIE_Z_ODPLATNOSCI = "06";
    /**
     * 7. O ZASIŁEK OKRESOWY
     */
    public static final String O_ZASILEK_OKRESOWY = "07";
    /**
     * 8.O ZASIŁEK CELOWY
     */
    public static final String O_ZASILEK_CELOWY = "08";
    /**
     * 9.O ZASIŁEK STAŁY
     */
    public static final String O_ZASILEK_STALY = "09";
    /**
     * 10.O POMOC NA EKONOMICZNE USAMODZIELNIENIE SIĘ
     */
    public static final String O_POMOC_NA_EKONOMICZNE_USAMODZIELNIENIE_SIE = "10";
    /**
     * 11.O SPRAWIENIE POGRZEBU
     */
    public static final String O_SPRAWIENIE_POGRZEBU = "11";
    /**
     * 12.W SPRAWIE PRACY SOCJALNEJ
     */
    public static final String W_SPRAWIE_PRACY_SOCJALNEJ = "12";
    /**
     * 13.W SPRAWIE OPŁACANIA SKŁADEK
     */
    public static final String W_SPRAWIE_OPLACANIA_SKLADEK = "13";
    /**
     * 14.W SPRAWIE UDZIELENIA SCHRONIENIA
     */
    public static final String W_SPRAWIE_UDZIELENIA_SCHRONIENIA = "14";
    /**
     * 15.O CZEŚCIOWE ZWOLNIENIE Z ODPŁATNOŚCI ZA POBYT W OŚRODKU WSPARCIA
     */
    public static final String O_CZESCIOWE_ZWOLNIENIE_Z_ODPLATNOSCI_ZA_POBYT_W_OSRODKU_WSPARCIA = "15";
    /**
     * 16.O ODSTĄPIENIE OD OPŁAT ZA POBYT W OŚRODKU WSPARCIA
     */
    public static final String O_ODSTAPIENIE_OD_OPLAT_ZA_POBYT_W_OSRODKU_WSPARCIA = "16";
    /**
     * 17.O SKIEROWANIE DO DOMU DLA MATEK Z MAŁOLETNIMI DZIEĆMI I KOBIET W CIĄŻY
     */
    public static final String O_SKIEROWANIE_DO_DOMU_DLA_MATEK_Z_MALOLETNIMI_DZIECMI_I_KOBIET_W_CIAZY = "17";
    /**
     * 18.O SKIEROWANIE DO CENTRUM INTEGRACJI SPOŁECZNEJ
     */
    public static final String O_SKIEROWANIE_DO_CENTRUM_INTEGRACJI_SPOLECZNEJ = "18";
    /**
     * 19.O SKIEROWANIE DO RODZINNEGO DOMU POMOCY
     */
    public static final String O_SKIEROWANIE_DO_RODZINNEGO_DOMU_POMOCY = "19";
    /**
     * 20.WYNAGRODZENIE DLA OPIEKUNA
     */
    public static final String O_WYNAGRODZENIE_DLA_OPIEKUNA = "20";

    /**
     * Rodzaje wniosków o rodziny zastępcze
     */
    public static final String RZ_PRZYZNANIE_POMOCY_PIENIEZNEJ_NA_CZESCIOWE_POKRYCIE_KOSZTOW_UTRZYMANIA_DZIECKA = "z01";
    /**
     * Foster family application codes use the prefix "z" and run from z01 to z09, matching the
     * decision codes where the kind is the same.
     */
    public static final String RZ_JEDNORAZOWE_SWIADCZENIE_PIENIEZNE = "z02";
    public static final String RZ_CZESCIOWE_POKRYCIE_SKUTKOW_ZDARZENIA_LOSOWEGO = "z03";
    public static final String RZ_SKIEROWANIE_DO_PLACOWKI = "z04";
    public static final String RZ_POBYT_KROTKOTRWALY = "z05";
    public static final String RZ_WNIOSKU_UCHODZCY_O_POMOC = "z06";
    public static final String RZ_POMOC_NA_USAMODZIELNIENIE_I_KONTYNUOWANIE_NAUKI = "z07";
    public static final String RZ_WNIOSEK_REPATRIANTA = "z08";
    public static final String RZ_WNIOSEK_CUDZOZIEMCA = "z09";

    /**
     * Rodzaje wniosków o pieczę zastępczą
     */
    public static final String PIECZA_PRZYZNANIE_POMOCY_PIENIEZNEJ_NA_CZESCIOWE_POKRYCIE_KOSZTOW_UTRZYMANIA_DZIECKA = "p01";
    /**
     * Foster care application codes use the prefix "p" and run from p01 to p11. p10 and p11 have
     * the same values as the decision codes in TypDecyzjiConstant.
     */
    public static final String PIECZA_JEDNORAZOWE_SWIADCZENIE_PIENIEZNE = "p02";
    public static final String PIECZA_CZESCIOWE_POKRYCIE_SKUTKOW_ZDARZENIA_LOSOWEGO = "p03";
    public static final String PIECZA_SKIEROWANIE_DO_PLACOWKI = "p04";
    public static final String PIECZA_POBYT_KROTKOTRWALY = "p05";
    public static final String PIECZA_WNIOSKU_UCHODZCY_O_POMOC = "p06";
    public static final String PIECZA_POMOC_NA_USAMODZIELNIENIE_I_KONTYNUOWANIE_NAUKI = "p07";
    public static final String PIECZA_WNIOSEK_REPATRIANTA = "p08";
    public static final String PIECZA_WNIOSEK_CUDZOZIEMCA = "p09";
    public static final String PIECZA_WYPOCZYNEK_DZ = "p10";
    public static final String PIECZA_MIESZKANIE_REMONT_DZ = "p11";
}
