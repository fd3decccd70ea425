package pl.ixranix.pomost.util;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.service.PracownikService;

public class PrawaUtils {

    // Pads an old-layout rights string with blank (N) slots and stamps it with the marker;
    // returns true if the group was converted and saved.
    public static boolean rozpychaczPraw(Grupa g, PracownikService ps) {
        // The all-'T' string has exactly the stored length, so a group holding every right is left
        // alone rather than having 'N' blocks pushed into it.
        char[] t = new char[DLUGOSC_PRAW_W_BAZIE];
        Arrays.fill(t, 'T');
        String allTTT = new String(t);
        String prawa = g.getPrawa();
        if (prawa != null && prawa.length() > 0 && !allTTT.equals(prawa)) {
            // The marker makes this idempotent: a converted string contains it, so a second call
            // returns false and saves nothing.
            if (!prawa.contains(OSTATNI_ZNACZNIK)) {
                // Each insert works on the string left by the previous one, so every later
                // position already counts the 'N' blocks added before it. Blocks land at 20, 50,
                // 80, 120, 160 and 190. In old-string terms they go before old indexes 20, 30, 40,
                // 60, 80 and 90, so old 0-19 stays at 0-19, old 20-29 moves to 40-49, old 30-39 to
                // 70-79, old 40-59 to 100-119, old 60-79 to 140-159, and old 80-89 to 180-189.
                StringBuilder sb = new StringBuilder(prawa);
                sb.insert(20, ROZPYCHACZ_STRING);
                sb.insert(50, ROZPYCHACZ_STRING);
                sb.insert(80, ROZPYCHACZ_STRING);
                sb.insert(120, ROZPYCHACZ_STRING);
                // The insert at 190 needs at least 190 characters after the five earlier inserts
                // added 100. The input must therefore be at least 90 characters long, or
                // StringBuilder throws StringIndexOutOfBoundsException before anything is saved.
                sb.insert(160, ROZPYCHACZ_STRING);
                sb.insert(190, ROZPYCHACZ_STRING);
                // The marker goes in at 200 - 8 = 192, inside the last 'N' block. After
                // truncation, 190-191 are 'N' and 192-199 hold the marker.
                sb.insert(DLUGOSC_PRAW_W_BAZIE - OSTATNI_ZNACZNIK.length(), OSTATNI_ZNACZNIK);
                // Cutting to 200 drops everything past 191 of the padded text, including every old
                // character from index 90 on. The stored result is always exactly
                // DLUGOSC_PRAW_W_BAZIE characters.
                prawa = sb.substring(0, DLUGOSC_PRAW_W_BAZIE);
                // The group is changed in memory first and then persisted. If saveGrupa fails, the
                // caller's object already holds the new string.
                g.setPrawa(prawa);
                ps.saveGrupa(g);
                return true;
            }
        }
        return false;
    }
    /**
     * This is stored inside the rights string at 192-199 and is the only sign that a group has
     * been converted. Those positions are therefore not free for rights flags.
     */
    public static final String OSTATNI_ZNACZNIK = "221010ZN";
    /**
     * There are twenty 'N' characters. Each insert shifts later text by this length, so changing
     * it moves every position in rozpychaczPraw.
     */
    public static final String ROZPYCHACZ_STRING = "NNNNNNNNNNNNNNNNNNNN";
    /**
     * This is the length of a rights string. Each DOSTEP_* value and NR_KONTA is a character index
     * into that string, so every code must stay below 200.
     */
    public static final Integer DLUGOSC_PRAW_W_BAZIE = 200;
    /**
     * Codes are grouped in ranges starting at 1, 41, 71, 101, 141 and 181. Unused indexes inside a
     * range are left for new rights of that menu.
     */
    public static final Integer DOSTEP_KLIENCI = 1;
    public static final Integer DOSTEP_KLIENCI_PRZEGLADANIE = 2;
    public static final Integer DOSTEP_KLIENCI_EDYCJA = 3;
    public static final Integer DOSTEP_KLIENCI_WNIOSKI = 4;
    public static final Integer DOSTEP_KLIENCI_WYWIADY = 5;
    public static final Integer DOSTEP_KLIENCI_DECYZJE = 6;
    public static final Integer DOSTEP_KLIENCI_PSOCJALNA = 7;
    public static final Integer DOSTEP_KLIENCI_ODWOLANIA = 8;
    public static final Integer DOSTEP_KLIENCI_PISMA = 9;
    public static final Integer DOSTEP_KLIENCI_NALEZNOSCI = 10;
    public static final Integer DOSTEP_KLIENCI_WNIOSKIED = 11;
    public static final Integer DOSTEP_KLIENCI_WYWIADYED = 12;
    public static final Integer DOSTEP_KLIENCI_DECYZJEED = 13;
    public static final Integer DOSTEP_KLIENCI_PSOCJALNAED = 14;
    public static final Integer DOSTEP_KLIENCI_ODWOLANIAED = 15;
    public static final Integer DOSTEP_KLIENCI_PISMAED = 16;
    public static final Integer DOSTEP_KLIENCI_NALEZNOSCIED = 17;
    public static final Integer DOSTEP_KLIENCI_TEN_SAM_PESEL = 18;
    public static final Integer DOSTEP_KLIENCI_ZATWIERDZANIE_DECYZJI = 19;
    public static final Integer DOSTEP_KLIENCI_WYW_OSOBY = 20;
    public static final Integer DOSTEP_KLIENCI_ZMIANA_TYPU_OSOBY = 21;
    public static final Integer DOSTEP_KLIENCI_BRAK_PESELA = 22;
    public static final Integer DOSTEP_KLIENCI_PIUP_WERYFIKACJA = 23;
    public static final Integer DOSTEP_KLIENCI_PIUP_EDG = 24;
    public static final Integer DOSTEP_KLIENCI_WYDRUK_ZWROTEK = 25;
    public static final Integer DOSTEP_KLIENCI_NIEBIESKA_KARTA = 26;
    public static final Integer DOSTEP_KLIENCI_WYPLATY = 27;
    public static final Integer DOSTEP_LISTY = 41;
    public static final Integer DOSTEP_LISTY_PRZEGLADDRUK = 42;
    public static final Integer DOSTEP_LISTY_EDYCJA = 43;
    public static final Integer DOSTEP_LISTY_ED_PODSTAWOWE = 44;
    public static final Integer DOSTEP_LISTY_ED_ZMIANASTATUSU = 45;
    public static final Integer DOSTEP_LISTY_NUMER = 46;
    public static final Integer DOSTEP_LISTY_KASOWANIE_ZATWIERDZONEJ = 47;
    public static final Integer DOSTEP_LISTY_KASOWANIE_GRUPOWE = 48;
    public static final Integer DOSTEP_LISTY_LICZBA_LINIJEK = 49;

    public static Integer getDOSTEP_LISTY_LICZBA_LINIJEK() {
        return DOSTEP_LISTY_LICZBA_LINIJEK;
    }

    public static Integer getDOSTEP_LISTY_KASOWANIE_GRUPOWE() {
        return DOSTEP_LISTY_KASOWANIE_GRUPOWE;
    }
    public static final Integer DOSTEP_SPRAWOZDANIA = 71;
    public static final Integer DOSTEP_SPRAWOZDANIA_PRZEGLADDRUK = 72;
    public static final Integer DOSTEP_SPRAWOZDANIA_EDYCJA = 73;
    public static final Integer DOSTEP_SPRAWOZDANIA_BILANS = 74;
    public static final Integer DOSTEP_SYSTEM = 101;
    public static final Integer DOSTEP_SYSTEM_DOPS = 102;
    public static final Integer DOSTEP_SYSTEM_PRACOWNIK = 103;
    public static final Integer DOSTEP_SYSTEM_WZORCESZABL = 104;
    public static final Integer DOSTEP_SYSTEM_EXPORTIMPORT = 105;
    public static final Integer DOSTEP_SYSTEM_PODMIOTY = 106;
    public static final Integer DOSTEP_SYSTEM_SLOWNIKI = 107;
    public static final Integer DOSTEP_SYSTEM_NAPRAWY = 108;
    public static final Integer DOSTEP_SYSTEM_WSZYSTKIE_FILIE = 109;
    public static final Integer DOSTEP_SYSTEM_SRODKI = 110;
    public static final Integer DOSTEP_SYSTEM_ZMIANA_HASLA = 111;
    public static final Integer DOSTEP_SYSTEM_ZMIANA_ROKU = 112;
    public static final Integer DOSTEP_SYSTEM_POWIATY = 113;
    public static final Integer DOSTEP_SYSTEM_ZMIANA_GRUPY = 114;
    public static final Integer DOSTEP_SYSTEM_LISTA_PRACOWNIKOW = 115;
    public static final Integer DOSTEP_SYSTEM_USUWANIE_SLOW = 116;
    public static final Integer DOSTEP_WYSZUKIWANIE = 141;
    public static final Integer DOSTEP_WYSZUKIWANIE_OSOB = 142;
    public static final Integer DOSTEP_WYSZUKIWANIE_WYDRUKI = 143;
    public static final Integer NR_KONTA = 181;
    /**
     * Keys are rights indexes and values are their descriptions; a null value marks a reserved
     * index. Insertion order follows the index, so iterating the map walks the rights string from
     * 1 to 199.
     */
    private static Map listaWszystkichPraw = new LinkedHashMap();
    /**
     * The POZIOM_* values are a separate numbering and are not positions in the rights string.
     */
    public static final Integer POZIOM_GMINA = 0;
    public static final Integer POZIOM_PCPR = 1;
    public static final Integer POZIOM_GMINA_PCPR = 2;
    public static final Integer POZIOM_PIECZA_GMINA = 3;
    public static final Integer POZIOM_PIECZA_POWIAT = 4;

    static {
        listaWszystkichPraw.put(DOSTEP_KLIENCI, "Menu klienci");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_PRZEGLADANIE, "Możliwość przeglądania klientów");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_EDYCJA, "Możliwość modyfikowania klientów");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_WNIOSKI, "Dostęp do składania wniosków");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_WYWIADY, "Dostęp do wywiadów");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_DECYZJE, "Dostęp do decyzji");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_PSOCJALNA, "Dostęp do pracy socjalnej");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_ODWOLANIA, "Dostęp do odwołań");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_PISMA, "Dostęp do pism");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_NALEZNOSCI, "Dostęp do należności");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_WNIOSKIED, "Dostęp do edycji wniosków");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_WYWIADYED, "Dostęp do edycji wywiadów");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_DECYZJEED, "Dostęp do edycji decyzji");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_PSOCJALNAED, "Dostęp do edycji pracy socjalnej");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_ODWOLANIAED, "Dostęp do edycji odwołań");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_PISMAED, "Dostęp do edycji pism");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_NALEZNOSCIED, "Dostęp do edycji należności");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_TEN_SAM_PESEL, "Możliwość dodania kolejnego klienta z tym samym peselem");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_ZATWIERDZANIE_DECYZJI, "Zatwierdzanie decyzji do list (dziala tylko po uaktywnieniu tej opcji w danych użytkownika)");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_WYW_OSOBY, "Usuwanie osób z wywiadów");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_ZMIANA_TYPU_OSOBY, "Możliwość zmiany typu osoby");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_BRAK_PESELA, "Możliwość dodania osoby z pustym polem Pesel");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_PIUP_WERYFIKACJA, "PIUP Możliwość weryfikowania osoby w bazie UM B-B");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_PIUP_EDG, "PIUP Możliwość sprawdzenia wpisu w EDG UM B-B");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_WYDRUK_ZWROTEK, "Dostęp do wydruku zwrotek z poziomu listy decyzji");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_NIEBIESKA_KARTA, "Dostęp do edycji i oglądania  niebieskiech kart.");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_WYPLATY, "Dostęp do wypłat klienta");

        // Gaps are filled with null entries so that every index from 1 to 199 appears in order,
        // even without a description.
        for (int i = DOSTEP_KLIENCI_WYPLATY + 1; i < DOSTEP_LISTY; i++) {
            listaWszystkichPraw.put(i, null);
        }
        listaWszystkichPraw.put(DOSTEP_LISTY, "Menu listy");
        listaWszystkichPraw.put(DOSTEP_LISTY_PRZEGLADDRUK, "Możliwość przeglądania i drukowania");
        listaWszystkichPraw.put(DOSTEP_LISTY_EDYCJA, "Możliwość wprowadzania modyfikacji");
        listaWszystkichPraw.put(DOSTEP_LISTY_ED_PODSTAWOWE, "Możliwość edycji danych podstawowych");
        listaWszystkichPraw.put(DOSTEP_LISTY_ED_ZMIANASTATUSU, "Możliwość zmiany statusu listy");
        listaWszystkichPraw.put(DOSTEP_LISTY_NUMER, "Możliwość zmiany trzonu numery listy");
        listaWszystkichPraw.put(DOSTEP_LISTY_KASOWANIE_ZATWIERDZONEJ, "Możliwość usunięcia/odtwierdzenia zatwierdzonej listy");
        listaWszystkichPraw.put(DOSTEP_LISTY_KASOWANIE_GRUPOWE, "Możliwość grupowego usuwania list");
        listaWszystkichPraw.put(DOSTEP_LISTY_LICZBA_LINIJEK, "Możliwość ustawienia liczby linii na wydruku listy przez pracownika");
        for (int i = DOSTEP_LISTY_LICZBA_LINIJEK + 1; i < DOSTEP_SPRAWOZDANIA; i++) {
            listaWszystkichPraw.put(i, null);
        }
        listaWszystkichPraw.put(DOSTEP_SPRAWOZDANIA, "Menu sprawozdania i bilanse");
        listaWszystkichPraw.put(DOSTEP_SPRAWOZDANIA_PRZEGLADDRUK, "Możliwość przeglądania i drukowania");
        listaWszystkichPraw.put(DOSTEP_SPRAWOZDANIA_EDYCJA, "Możliwość wprowadzania modyfikacji");
        listaWszystkichPraw.put(DOSTEP_SPRAWOZDANIA_BILANS, "Możliwość generowania bilansów");
        for (int i = DOSTEP_SPRAWOZDANIA_BILANS + 1; i < DOSTEP_SYSTEM; i++) {
            listaWszystkichPraw.put(i, null);
        }
        listaWszystkichPraw.put(DOSTEP_SYSTEM, "Menu system");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_DOPS, "Dostęp do ustawień użytkownika");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_PRACOWNIK, "Dostęp do ustawień pracownika");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_WZORCESZABL, "Dostęp do wzorców i szablonów");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EXPORTIMPORT, "Możliwość eksportu lub importu");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_PODMIOTY, "Dostęp do ustawień podmiotów");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_SLOWNIKI, "Możliwość zarządzania słownikami");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_NAPRAWY, "Dostęp do napraw");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_WSZYSTKIE_FILIE, "Dostęp do wszystkich filii");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_SRODKI, "Dostęp do środków");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_ZMIANA_HASLA, "Dostęp do zmiany hasła");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_ZMIANA_ROKU, "Dostęp do zmiany roku w przedłużaniu harmonogramów");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_POWIATY, "Dostęp do wczytywania/zmieniania powiatów");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_ZMIANA_GRUPY, "Dostęp do zmiany grupy uprawnień");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_LISTA_PRACOWNIKOW, "Dostęp do listy pracowników");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_USUWANIE_SLOW, "Możliwość usuwania słów ze słownika lokalnego");
        for (int i = DOSTEP_SYSTEM_USUWANIE_SLOW + 1; i < DOSTEP_WYSZUKIWANIE; i++) {
            listaWszystkichPraw.put(i, null);
        }
        listaWszystkichPraw.put(DOSTEP_WYSZUKIWANIE, "Menu - wyszukiwanie");
        listaWszystkichPraw.put(DOSTEP_WYSZUKIWANIE_OSOB, "Dostęp do wyszukiwania osób");
        listaWszystkichPraw.put(DOSTEP_WYSZUKIWANIE_WYDRUKI, "Dostęp do wydruków");
        // This fills 144 to 182, which also covers NR_KONTA. LinkedHashMap keeps a key's first
        // position when its value is replaced, so the later put of NR_KONTA only sets its text and
        // the order stays ascending.
        for (int i = DOSTEP_WYSZUKIWANIE_WYDRUKI + 1; i < DOSTEP_WYSZUKIWANIE_WYDRUKI + 40; i++) {
            listaWszystkichPraw.put(i, null);
        }
        listaWszystkichPraw.put(NR_KONTA, "Dostęp do numerów kont.");
        // This fills the remaining indexes up to 199 and stops below DLUGOSC_PRAW_W_BAZIE.
        for (int i = NR_KONTA + 1; i < 200; i++) {
            listaWszystkichPraw.put(i, null);
        }
    }

    /**
     * This replaces the shared static map for every caller. getSetWszystkichPraw and
     * getListaWszystkichPraw reflect the new map from then on.
     */
    public static void setListaWszystkichPraw(Map listaWszystkichPraw) {
        PrawaUtils.listaWszystkichPraw = listaWszystkichPraw;
    }

    /**
     * The group's rights string is read as one character per right, indexed by the code, and only
     * 'T' grants the right. Any other character is a denial.
     */
    public static boolean maUprawnienie(Grupa grupa, Integer prawo) {
        // Every exception gives false: a null group, a null rights string, a null code, or a code
        // at or past the string length. A short or missing string therefore denies the right
        // instead of failing.
        try {
            if (grupa.getPrawa().charAt(prawo) == 'T') {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * The array becomes the stored string as is. Its length and characters are not checked, so
     * positions must match the codes and the length should be DLUGOSC_PRAW_W_BAZIE for
     * rozpychaczPraw and maUprawnienie to line up.
     */
    public static void setUprawnienia(Grupa g, char[] prawa) {
        g.setPrawa(new String(prawa));
    }

    /**
     * This returns a new LinkedHashMap with the same order, so callers can change it without
     * touching the shared map.
     */
    public static Map getSetWszystkichPraw() {
        return new LinkedHashMap(listaWszystkichPraw);
    }

    public static Integer getDOSTEP_SYSTEM() {
        return DOSTEP_SYSTEM;
    }

    public static Integer getDOSTEP_KLIENCI() {
        return DOSTEP_KLIENCI;
    }

    public static Integer getDOSTEP_KLIENCI_EDYCJA() {
        return DOSTEP_KLIENCI_EDYCJA;
    }

    public static Integer getDOSTEP_KLIENCI_PRZEGLADANIE() {
        return DOSTEP_KLIENCI_PRZEGLADANIE;
    }

    public static Integer getDOSTEP_LISTY() {
        return DOSTEP_LISTY;
    }

    public static Integer getDOSTEP_SPRAWOZDANIA() {
        return DOSTEP_SPRAWOZDANIA;
    }

    public static Integer getDOSTEP_KLIENCI_DECYZJE() {
        return DOSTEP_KLIENCI_DECYZJE;
    }

    public static Integer getDOSTEP_KLIENCI_NALEZNOSCI() {
        return DOSTEP_KLIENCI_NALEZNOSCI;
    }

    public static Integer getDOSTEP_KLIENCI_ODWOLANIA() {
        return DOSTEP_KLIENCI_ODWOLANIA;
    }

    public static Integer getDOSTEP_KLIENCI_PISMA() {
        return DOSTEP_KLIENCI_PISMA;
    }

    public static Integer getDOSTEP_KLIENCI_PSOCJALNA() {
        return DOSTEP_KLIENCI_PSOCJALNA;
    }

    public static Integer getDOSTEP_KLIENCI_WNIOSKI() {
        return DOSTEP_KLIENCI_WNIOSKI;
    }

    public static Integer getDOSTEP_KLIENCI_WYWIADY() {
        return DOSTEP_KLIENCI_WYWIADY;
    }

    public static Integer getDOSTEP_LISTY_EDYCJA() {
        return DOSTEP_LISTY_EDYCJA;
    }

    public static Integer getDOSTEP_LISTY_PRZEGLADDRUK() {
        return DOSTEP_LISTY_PRZEGLADDRUK;
    }

    public static Integer getDOSTEP_SPRAWOZDANIA_EDYCJA() {
        return DOSTEP_SPRAWOZDANIA_EDYCJA;
    }

    public static Integer getDOSTEP_SPRAWOZDANIA_PRZEGLADDRUK() {
        return DOSTEP_SPRAWOZDANIA_PRZEGLADDRUK;
    }

    public static Integer getDOSTEP_SYSTEM_DOPS() {
        return DOSTEP_SYSTEM_DOPS;
    }

    public static Integer getDOSTEP_SYSTEM_EXPORTIMPORT() {
        return DOSTEP_SYSTEM_EXPORTIMPORT;
    }

    public static Integer getDOSTEP_SYSTEM_PODMIOTY() {
        return DOSTEP_SYSTEM_PODMIOTY;
    }

    public static Integer getDOSTEP_SYSTEM_PRACOWNIK() {
        return DOSTEP_SYSTEM_PRACOWNIK;
    }

    public static Integer getDOSTEP_SYSTEM_SLOWNIKI() {
        return DOSTEP_SYSTEM_SLOWNIKI;
    }

    public static Integer getDOSTEP_SYSTEM_WZORCESZABL() {
        return DOSTEP_SYSTEM_WZORCESZABL;
    }

    public static Integer getDOSTEP_SYSTEM_ZMIANA_GRUPY() {
        return DOSTEP_SYSTEM_ZMIANA_GRUPY;
    }

    public static Integer getDOSTEP_SYSTEM_LISTA_PRACOWNIKOW() {
        return DOSTEP_SYSTEM_LISTA_PRACOWNIKOW;
    }

    /**
     * Unlike getSetWszystkichPraw, this returns the shared map itself, so changes made through it
     * are seen by every caller.
     */
    public static Map getListaWszystkichPraw() {
        return listaWszystkichPraw;
    }

    public static Integer getDOSTEP_SYSTEM_NAPRAWY() {
        return DOSTEP_SYSTEM_NAPRAWY;
    }

    public static Integer getDOSTEP_SYSTEM_WSZYSTKIE_FILIE() {
        return DOSTEP_SYSTEM_WSZYSTKIE_FILIE;
    }

    public static Integer getDOSTEP_SYSTEM_SRODKI() {
        return DOSTEP_SYSTEM_SRODKI;
    }

    public static Integer getDOSTEP_KLIENCI_DECYZJEED() {
        return DOSTEP_KLIENCI_DECYZJEED;
    }

    public static Integer getDOSTEP_KLIENCI_NALEZNOSCIED() {
        return DOSTEP_KLIENCI_NALEZNOSCIED;
    }

    public static Integer getDOSTEP_KLIENCI_ODWOLANIAED() {
        return DOSTEP_KLIENCI_ODWOLANIAED;
    }

    public static Integer getDOSTEP_KLIENCI_PISMAED() {
        return DOSTEP_KLIENCI_PISMAED;
    }

    public static Integer getDOSTEP_KLIENCI_PSOCJALNAED() {
        return DOSTEP_KLIENCI_PSOCJALNAED;
    }

    public static Integer getDOSTEP_KLIENCI_WNIOSKIED() {
        return DOSTEP_KLIENCI_WNIOSKIED;
    }

    public static Integer getDOSTEP_KLIENCI_WYWIADYED() {
        return DOSTEP_KLIENCI_WYWIADYED;
    }

    public static Integer getDOSTEP_WYSZUKIWANIE() {
        return DOSTEP_WYSZUKIWANIE;
    }

    public static Integer getDOSTEP_WYSZUKIWANIE_OSOB() {
        return DOSTEP_WYSZUKIWANIE_OSOB;
    }

    public static Integer getDOSTEP_WYSZUKIWANIE_WYDRUKI() {
        return DOSTEP_WYSZUKIWANIE_WYDRUKI;
    }

    public static Integer getDOSTEP_LISTY_ED_PODSTAWOWE() {
        return DOSTEP_LISTY_ED_PODSTAWOWE;
    }

    public static Integer getDOSTEP_LISTY_ED_ZMIANASTATUSU() {
        return DOSTEP_LISTY_ED_ZMIANASTATUSU;
    }

    public static Integer getDOSTEP_LISTY_NUMER() {
        return DOSTEP_LISTY_NUMER;
    }

    public static Integer getDOSTEP_KLIENCI_TEN_SAM_PESEL() {
        return DOSTEP_KLIENCI_TEN_SAM_PESEL;
    }

    public static Integer getDOSTEP_SYSTEM_ZMIANA_HASLA() {
        return DOSTEP_SYSTEM_ZMIANA_HASLA;
    }

    public static Integer getDOSTEP_SPRAWOZDANIA_BILANS() {
        return DOSTEP_SPRAWOZDANIA_BILANS;
    }

    public static Integer getDOSTEP_KLIENCI_ZATWIERDZANIE_DECYZJI() {
        return DOSTEP_KLIENCI_ZATWIERDZANIE_DECYZJI;
    }

    public static Integer getDOSTEP_KLIENCI_WYW_OSOBY() {
        return DOSTEP_KLIENCI_WYW_OSOBY;
    }

    public static Integer getNR_KONTA() {
        return NR_KONTA;
    }

    public static Integer getDOSTEP_SYSTEM_ZMIANA_ROKU() {
        return DOSTEP_SYSTEM_ZMIANA_ROKU;
    }

    public static Integer getDOSTEP_LISTY_KASOWANIE_ZATWIERDZONEJ() {
        return DOSTEP_LISTY_KASOWANIE_ZATWIERDZONEJ;
    }

    public static Integer getDOSTEP_KLIENCI_ZMIANA_TYPU_OSOBY() {
        return DOSTEP_KLIENCI_ZMIANA_TYPU_OSOBY;
    }

    public static Integer getDOSTEP_KLIENCI_BRAK_PESELA() {
        return DOSTEP_KLIENCI_BRAK_PESELA;
    }

    public static Integer getDOSTEP_SYSTEM_USUWANIE_SLOW() {
        return DOSTEP_SYSTEM_USUWANIE_SLOW;
    }

    public static Integer getDOSTEP_KLIENCI_PIUP_WERYFIKACJA() {
        return DOSTEP_KLIENCI_PIUP_WERYFIKACJA;
    }

    public static Integer getDOSTEP_KLIENCI_PIUP_EDG() {
        return DOSTEP_KLIENCI_PIUP_EDG;
    }

    public static Integer getDOSTEP_KLIENCI_WYDRUK_ZWROTEK() {
        return DOSTEP_KLIENCI_WYDRUK_ZWROTEK;
    }

    public static Integer getDOSTEP_KLIENCI_NIEBIESKA_KARTA() {
        return DOSTEP_KLIENCI_NIEBIESKA_KARTA;
    }

    public static Integer getDOSTEP_KLIENCI_WYPLATY() {
        return DOSTEP_KLIENCI_WYPLATY;
    }

    public static Integer getPoziomGmina() {
        return POZIOM_GMINA;
    }

    public static Integer getPoziomPcpr() {
        return POZIOM_PCPR;
    }

    public static Integer getPoziomPieczaGmina() {
        return POZIOM_PIECZA_GMINA;
    }

    public static Integer getPoziomPieczaPowiat() {
        return POZIOM_PIECZA_POWIAT;
    }

    public static Integer getPoziomGminaPcpr() {
        return POZIOM_GMINA_PCPR;
    }
}
