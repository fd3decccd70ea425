package pl.ixranix.pomost.system.uzytkownicy;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import pl.ixranix.pomost.orm.Grupa;

/**
 * Central table of group permissions. Each permission is a character position in the group's
 * rights string, and the position holds 'T' when the right is granted. Constants, descriptions and
 * the getters must agree on those positions.
 */
public final class PrawaUtils {

    /**
     * Length of the rights string. The two strings below have exactly this many characters,
     * covering positions 0 to 199. The description map also stops below this value.
     */
    public static final Integer DLUGOSC_PRAW_W_BAZIE = 200;
    /**
     * All 200 positions set to 'T', so maUprawnienie returns true for every constant declared
     * here.
     */
    public static final String PELNE_PRAWA = StringUtils.repeat('T', DLUGOSC_PRAW_W_BAZIE);
    /**
     * All 200 positions set to 'N'. Any character other than 'T' counts as "no right".
     */
    public static final String PELNA_BLOKADA = StringUtils.repeat('N', DLUGOSC_PRAW_W_BAZIE);

    /**
     * Level codes 0 to 5. They are plain Integers and share no numbering with the DOSTEP_
     * positions.
     */
    public static final Integer POZIOM_GMINA = 0;
    public static final Integer POZIOM_PCPR = 1;
    public static final Integer POZIOM_GMINA_PCPR = 2;
    public static final Integer POZIOM_PIECZA_GMINA = 3;
    public static final Integer POZIOM_PIECZA_POWIAT = 4;
    public static final Integer POZIOM_CUS = 5;

    public static final PrawaUtils INSTANCE = new PrawaUtils();

    private PrawaUtils() {
    }

    /*
     * Prawa dostepowe (poczatek od 1) - indeks znaku w ciagu praw grupy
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
    /**
     * Kept so its position stays reserved and no new right reuses 18. Its description in the map
     * is wrapped in <del>.
     */
    @Deprecated
    public static final Integer DOSTEP_KLIENCI_TEN_SAM_PESEL = 18;
    public static final Integer DOSTEP_KLIENCI_ZATWIERDZANIE_DECYZJI = 19;
    public static final Integer DOSTEP_KLIENCI_WYW_OSOBY = 20;
    @Deprecated
    public static final Integer DOSTEP_KLIENCI_ZMIANA_TYPU_OSOBY = 21;
    public static final Integer DOSTEP_KLIENCI_BRAK_PESELA = 22;
    public static final Integer DOSTEP_KLIENCI_PIUP_WERYFIKACJA = 23;
    public static final Integer DOSTEP_KLIENCI_PIUP_EDG = 24;
    public static final Integer DOSTEP_KLIENCI_WYDRUK_ZWROTEK = 25;
    public static final Integer DOSTEP_KLIENCI_NIEBIESKA_KARTA = 26;
    public static final Integer DOSTEP_KLIENCI_WYPLATY = 27;
    public static final Integer DOSTEP_KLIENCI_WYMOG_REJONU = 28;

    public static final Integer DOSTEP_LISTY = 41;
    public static final Integer DOSTEP_LISTY_PRZEGLADDRUK = 42;
    public static final Integer DOSTEP_LISTY_EDYCJA = 43;
    public static final Integer DOSTEP_LISTY_ED_PODSTAWOWE = 44;
    public static final Integer DOSTEP_LISTY_ED_ZMIANASTATUSU = 45;
    public static final Integer DOSTEP_LISTY_NUMER = 46;
    public static final Integer DOSTEP_LISTY_KASOWANIE_ZATWIERDZONEJ = 47;
    public static final Integer DOSTEP_LISTY_KASOWANIE_GRUPOWE = 48;
    public static final Integer DOSTEP_LISTY_LICZBA_LINIJEK = 49;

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
    @Deprecated
    public static final Integer DOSTEP_SYSTEM_POWIATY = 113;
    public static final Integer DOSTEP_SYSTEM_ZMIANA_GRUPY = 114;
    public static final Integer DOSTEP_SYSTEM_LISTA_PRACOWNIKOW = 115;
    public static final Integer DOSTEP_SYSTEM_USUWANIE_SLOW = 116;
    public static final Integer DOSTEP_SYSTEM_ZAPYTANIA_SQL = 117;

    public static final Integer DOSTEP_SYSTEM_EMPATIA_SZABLON = 119;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_SPRWIADOMOSCI = 120;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_MENU = 121;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_NIEZGODNOSCI = 122;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_HISTORIAOTM = 123;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_TERMINAL = 124;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_PANEL = 125;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_SPAPESEL = 126;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_SPRACBB = 127;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_SPRAZUS = 128;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_SPRAKRS = 129;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_SPRACDiG = 130;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_PODATKI = 131;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_SPRPAC = 132;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_SPREKS = 133;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_CEPIK = 134;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_KOMUNIKATY = 135;
    public static final Integer DOSTEP_SYSTEM_EMPATIA_USLUGI_GRUPOWE = 136;

    public static final Integer DOSTEP_WYSZUKIWANIE = 141;
    public static final Integer DOSTEP_WYSZUKIWANIE_OSOB = 142;
    public static final Integer DOSTEP_WYSZUKIWANIE_WYDRUKI = 143;

    public static final Integer DOSTEP_E_OPIEKA = 151;

    /**
     * Lacks the DOSTEP_ prefix, so DOSTEPY() leaves it out even though it is a regular position.
     */
    public static final Integer NR_KONTA = 181;

    public static final Integer DOSTEP_EDYCJA_PRACOWNIKA = 182;
    public static final Integer DOSTEP_WCZYTYWANIE_KONT = 183;
    public static final Integer DOSTEP_EDORECZENIA_KONFIGURACJA = 184;
    public static final Integer DOSTEP_CEEB_KONFIGURACJA = 185;

    /**
     * Keys are string positions and values are descriptions; null marks a position with no right.
     * Insertion order gives the iteration order, and the gap-filling loops below keep the keys
     * ascending from 1 to 199, which is 199 entries. Key 0 is never added.
     */
    private static Map<Integer, String> listaWszystkichPraw = new LinkedHashMap<>();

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
        listaWszystkichPraw.put(DOSTEP_KLIENCI_TEN_SAM_PESEL, "<del>Możliwość dodania kolejnego klienta z tym samym peselem</del>");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_ZATWIERDZANIE_DECYZJI, "Zatwierdzanie decyzji do list (dziala tylko po uaktywnieniu tej opcji w danych użytkownika)");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_WYW_OSOBY, "Usuwanie osób z wywiadów");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_ZMIANA_TYPU_OSOBY, "<del>Możliwość zmiany typu osoby</del>");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_BRAK_PESELA, "Możliwość dodania osoby z pustym polem Pesel");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_PIUP_WERYFIKACJA, "PIUP Możliwość weryfikowania osoby w bazie UM B-B");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_PIUP_EDG, "PIUP Możliwość sprawdzenia wpisu w EDG UM B-B");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_WYDRUK_ZWROTEK, "Dostęp do wydruku zwrotek z poziomu listy decyzji");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_NIEBIESKA_KARTA, "Dostęp do edycji i oglądania  niebieskiech kart.");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_WYPLATY, "Dostęp do wypłat klienta");
        listaWszystkichPraw.put(DOSTEP_KLIENCI_WYMOG_REJONU, "Czy wymagany rejon przy zapisie osoby");
        
        // Fills 29..40 with null so iteration stays contiguous and ascending before the lists
        // block at 41.
        for (int i = DOSTEP_KLIENCI_WYMOG_REJONU + 1; i < DOSTEP_LISTY; i++) {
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

        // Fills 50..70.
        for (int i = DOSTEP_LISTY_LICZBA_LINIJEK + 1; i < DOSTEP_SPRAWOZDANIA; i++) {
            listaWszystkichPraw.put(i, null);
        }

        listaWszystkichPraw.put(DOSTEP_SPRAWOZDANIA, "Menu sprawozdania i bilanse");
        listaWszystkichPraw.put(DOSTEP_SPRAWOZDANIA_PRZEGLADDRUK, "Możliwość przeglądania i drukowania");
        listaWszystkichPraw.put(DOSTEP_SPRAWOZDANIA_EDYCJA, "Możliwość wprowadzania modyfikacji");
        listaWszystkichPraw.put(DOSTEP_SPRAWOZDANIA_BILANS, "Możliwość generowania bilansów");

        // Fills 75..100.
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
        listaWszystkichPraw.put(DOSTEP_SYSTEM_POWIATY, "<del>Dostęp do wczytywania/zmieniania powiatów</del>");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_ZMIANA_GRUPY, "Dostęp do zmiany grupy uprawnień");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_LISTA_PRACOWNIKOW, "Dostęp do listy pracowników");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_USUWANIE_SLOW, "Możliwość usuwania słów ze słownika lokalnego");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_ZAPYTANIA_SQL, "Dostęp do zapytań SQL");

        // Inserts 118..123 as null. 119..123 are then overwritten below; replacing a value in a
        // LinkedHashMap keeps the key's first insertion slot, so the order stays numeric. The puts
        // below are not in numeric order themselves; the order comes from this loop and the next
        // one.
        for (int i = DOSTEP_SYSTEM_ZAPYTANIA_SQL + 1; i < DOSTEP_SYSTEM_EMPATIA_TERMINAL; i++) {
            listaWszystkichPraw.put(i, null);
        }

        // 124 is the first key here not already present, so it lands after 123. All later EMPATIA
        // keys (up to 136) are new and are inserted in ascending order.
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_TERMINAL, "Dostęp do ustawień terminali mobilnych - EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_MENU, "Dostęp do menu EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_HISTORIAOTM, "Dostęp do historii wywiadów otm- EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_SZABLON, "Dostęp do tworzenia szablonów wywiadów - EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_SPRWIADOMOSCI, "Dostęp do wiadomosci - EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_NIEZGODNOSCI, "Dostęp do obsługi niezgodności EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_PANEL, "Dostęp do EMP@TIA w panelu klienta.");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_SPAPESEL, "Dostęp do weryfikacji PESEL- EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_SPRACBB, "Dostęp do weryfikacji występowania klienta w CBB- EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_SPRAZUS, "Dostęp do weryfikacji w ZUS- EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_SPRAKRS, "Dostęp do weryfikacji w KRS- EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_SPRACDiG, "Dostęp do weryfikacji w CEiDG- EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_PODATKI, "Dostęp do ePodatki- EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_SPRPAC, "Dostęp do weryfikacji w AC Rynek Pracy- EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_SPREKS, "Dostęp do weryfikacji w EKSMOoN - EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_CEPIK, "Dostęp do weryfikacji w CEPiK - EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_KOMUNIKATY, "Dostęp do komunikatów - EMP@TIA");
        listaWszystkichPraw.put(DOSTEP_SYSTEM_EMPATIA_USLUGI_GRUPOWE, "Dostęp do administrowaniem prawami do usług grupowych");

        // Fills 137..140.
        for (int i = DOSTEP_SYSTEM_EMPATIA_USLUGI_GRUPOWE + 1; i < DOSTEP_WYSZUKIWANIE; i++) {
            listaWszystkichPraw.put(i, null);
        }

        listaWszystkichPraw.put(DOSTEP_WYSZUKIWANIE, "Menu - wyszukiwanie");
        listaWszystkichPraw.put(DOSTEP_WYSZUKIWANIE_OSOB, "Dostęp do wyszukiwania osób");
        listaWszystkichPraw.put(DOSTEP_WYSZUKIWANIE_WYDRUKI, "Dostęp do wydruków");

        // The bound is 143 + 40 = 183, so this fills 144..182 with null, ahead of time. That
        // includes 151, 181 and 182, which get descriptions below without moving their slots.
        for (int i = DOSTEP_WYSZUKIWANIE_WYDRUKI + 1; i < DOSTEP_WYSZUKIWANIE_WYDRUKI + 40; i++) {
            listaWszystkichPraw.put(i, null);
        }

        // Key 151 already exists from the loop above, so only its value changes.
        listaWszystkichPraw.put(DOSTEP_E_OPIEKA, "Dostęp zasobów systemu e-opieka");

        listaWszystkichPraw.put(NR_KONTA, "Dostęp do numerów kont.");

        // Starts at 182, which is already present. Adds 183..199 as new keys, so the map ends at
        // 199.
        for (int i = NR_KONTA + 1; i < DLUGOSC_PRAW_W_BAZIE; i++) {
            listaWszystkichPraw.put(i, null);
        }

        // Keys 182..185 already exist from the loops above; these puts replace null with a
        // description in place.
        listaWszystkichPraw.put(DOSTEP_EDYCJA_PRACOWNIKA, "Dostęp do edycji pracowników");
        listaWszystkichPraw.put(DOSTEP_WCZYTYWANIE_KONT, "Możliwość wczytywania kont klientów z pliku");
        listaWszystkichPraw.put(DOSTEP_EDORECZENIA_KONFIGURACJA, "Dostęp do ustawień - E-doręczenia");
        listaWszystkichPraw.put(DOSTEP_CEEB_KONFIGURACJA, "Dostęp do ustawień - CEEB");
    }

    /**
     * True if the group has at least one of the given rights. Stops at the first hit. An empty
     * iterable yields false. A null iterable throws, because iterator() is called on it directly;
     * null elements just count as not granted.
     */
    public static boolean maUprawnienie(Grupa grupa, Iterable<Integer> prawa) {
        boolean ma = false;
        Iterator<Integer> iterator = prawa.iterator();
        while (!ma && iterator.hasNext()) {
            ma = maUprawnienie(grupa, iterator.next());
        }
        return ma;
    }

    /**
     * Reads the character at index prawo directly with charAt, which is zero-based. Example:
     * DOSTEP_LISTY = 41 checks the 42nd character.
     */
    public static boolean maUprawnienie(Grupa grupa, Integer prawo) {
        // Every failure counts as "not granted": a null group, null rights, a null prawo or a
        // position past the end of the string. Example: rights of length 50 with prawo 101 returns
        // false. Only an exact 'T' grants the right.
        try {
            return grupa.getPrawa().charAt(prawo) == 'T';
        } catch (Exception ex) {
            // brak grupy, praw lub prawo poza ciagiem - brak uprawnienia
        }
        return false;
    }

    /**
     * Returns a fresh copy, so callers may change it without touching the static table. The copy
     * keeps the ascending order and the null entries for positions with no right.
     */
    public static Map<Integer, String> getSetWszystkichPraw() {
        return new LinkedHashMap<>(listaWszystkichPraw);
    }

    /**
     * Static getters returning the constants unchanged, one per right.
     */
    public static Integer getDOSTEP_LISTY_LICZBA_LINIJEK() {
        return DOSTEP_LISTY_LICZBA_LINIJEK;
    }

    public static Integer getDOSTEP_LISTY_KASOWANIE_GRUPOWE() {
        return DOSTEP_LISTY_KASOWANIE_GRUPOWE;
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

    public static Integer getDOSTEP_SYSTEM_NAPRAWY() {
        return DOSTEP_SYSTEM_NAPRAWY;
    }

    public static Integer getDOSTEP_SYSTEM_WSZYSTKIE_FILIE() {
        return DOSTEP_SYSTEM_WSZYSTKIE_FILIE;
    }

    public static Integer getDOSTEP_SYSTEM_SRODKI() {
        return DOSTEP_SYSTEM_SRODKI;
    }

    public static Integer getDOSTEP_SYSTEM_ZAPYTANIA_SQL() {
        return DOSTEP_SYSTEM_ZAPYTANIA_SQL;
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

    public static Integer getDOSTEP_E_OPIEKA() {
        return DOSTEP_E_OPIEKA;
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

    public static Integer getDOSTEP_KLIENCI_WYMOG_REJONU() {
        return DOSTEP_KLIENCI_WYMOG_REJONU;
    }

    /**
     * Getters for the level codes; the values match the POZIOM_ constants above.
     */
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

    public static Integer getPoziomCUS() {
        return POZIOM_CUS;
    }

    public static Integer getPoziomGminaPcpr() {
        return POZIOM_GMINA_PCPR;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_TERMINAL() {
        return DOSTEP_SYSTEM_EMPATIA_TERMINAL;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_SZABLON() {
        return DOSTEP_SYSTEM_EMPATIA_SZABLON;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_SPRWIADOMOSCI() {
        return DOSTEP_SYSTEM_EMPATIA_SPRWIADOMOSCI;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_MENU() {
        return DOSTEP_SYSTEM_EMPATIA_MENU;
    }

    public static Integer getDOSTEP_EDYCJA_PRACOWNIKA() {
        return DOSTEP_EDYCJA_PRACOWNIKA;
    }

    public static Integer getDOSTEP_WCZYTYWANIE_KONT() {
        return DOSTEP_WCZYTYWANIE_KONT;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_PANEL() {
        return DOSTEP_SYSTEM_EMPATIA_PANEL;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_NIEZGODNOSCI() {
        return DOSTEP_SYSTEM_EMPATIA_NIEZGODNOSCI;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_HISTORIAOTM() {
        return DOSTEP_SYSTEM_EMPATIA_HISTORIAOTM;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_SPAPESEL() {
        return DOSTEP_SYSTEM_EMPATIA_SPAPESEL;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_SPRACBB() {
        return DOSTEP_SYSTEM_EMPATIA_SPRACBB;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_SPRAZUS() {
        return DOSTEP_SYSTEM_EMPATIA_SPRAZUS;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_SPRAKRS() {
        return DOSTEP_SYSTEM_EMPATIA_SPRAKRS;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_SPRACDiG() {
        return DOSTEP_SYSTEM_EMPATIA_SPRACDiG;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_PODATKI() {
        return DOSTEP_SYSTEM_EMPATIA_PODATKI;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_SPRPAC() {
        return DOSTEP_SYSTEM_EMPATIA_SPRPAC;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_SPREKS() {
        return DOSTEP_SYSTEM_EMPATIA_SPREKS;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_CEPIK() {
        return DOSTEP_SYSTEM_EMPATIA_CEPIK;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_KOMUNIKATY() {
        return DOSTEP_SYSTEM_EMPATIA_KOMUNIKATY;
    }

    public static Integer getDOSTEP_SYSTEM_EMPATIA_USLUGI_GRUPOWE() {
        return DOSTEP_SYSTEM_EMPATIA_USLUGI_GRUPOWE;
    }

    public static Integer getDOSTEP_EDORECZENIA_KONFIGURACJA() {
        return DOSTEP_EDORECZENIA_KONFIGURACJA;
    }

    public static Integer getDOSTEP_CEEB_KONFIGURACJA() {
        return DOSTEP_CEEB_KONFIGURACJA;
    }

    /**
     * Kept alongside its deprecated constant; it returns position 21.
     */
    @Deprecated
    public static Integer getDOSTEP_KLIENCI_ZMIANA_TYPU_OSOBY() {
        return DOSTEP_KLIENCI_ZMIANA_TYPU_OSOBY;
    }

    /**
     * Kept alongside its deprecated constant; it returns position 113.
     */
    @Deprecated
    public static Integer getDOSTEP_SYSTEM_POWIATY() {
        return DOSTEP_SYSTEM_POWIATY;
    }

    /**
     * Collects every static field whose name starts with "DOSTEP_", including the deprecated ones.
     * NR_KONTA and the POZIOM_ constants are excluded. The list holds Field objects, not numbers;
     * since the fields are static, the value is read with get(null). The order follows
     * getDeclaredFields, which the reflection API does not guarantee, so do not rely on it
     * matching position order. A new right appears here only if its name starts with this prefix.
     */
    public static List<Field> DOSTEPY() {
        return Arrays.stream(PrawaUtils.class.getDeclaredFields())
                     .filter(field -> Modifier.isStatic(field.getModifiers()))
                     .filter(field -> field.getName().startsWith("DOSTEP_"))
                     .collect(ImmutableList.toImmutableList());
    }
}
