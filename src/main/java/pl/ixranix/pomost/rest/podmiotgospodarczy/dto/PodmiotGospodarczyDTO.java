package pl.ixranix.pomost.rest.podmiotgospodarczy.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.NRB;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.model.TERYT;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.util.Archiwum;

@Setter
@Getter
public class PodmiotGospodarczyDTO {

    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate dataUtworzenia;
    @JsonView(Widok.Podstawowy.class)
    private Archiwum widocznosc;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.ZachowanieWSprawozdaniach zachowanieWSprawozdaniach;
    @JsonView(Widok.Podstawowy.class)
    private String nazwa;
    @JsonView(Widok.Podstawowy.class)
    private NIP nip;
    @JsonView(Widok.Podstawowy.class)
    private REGON regon;
    @JsonView(Widok.Podstawowy.class)
    private Adres adres;
    @JsonView(Widok.Rozszerzony.class)
    private TERYT teryt;
    @JsonView(Widok.Rozszerzony.class)
    private TypMiejscowosci typMiejscowosci;
    @JsonView(Widok.Rozszerzony.class)
    private String telefon;
    @JsonView(Widok.Rozszerzony.class)
    private String email;
    @JsonView(Widok.Rozszerzony.class)
    private String bank;
    @JsonView(Widok.Rozszerzony.class)
    private NRB nrb;
    @JsonView(Widok.Podstawowy.class)
    private PodmiotGosp.TypInstytucji typInstytucji;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.RodzajPlacowkiWychowawczej rodzajPlacowkiWychowawczej;
    @JsonView(Widok.Rozszerzony.class)
    private String kodRodzajuZalozyciela;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.Klasyfikacja klasyfikacjaZalozyciela;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.Poziom poziomZalozyciela;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.Zasieg zasieg;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.Klasyfikacja klasyfikacjaOLokalizacji;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.Poziom poziomOLokalizacji;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.KlasyfikacjaZywieniowa klasyfikacjaZywieniowa;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.RodzajMieszkaniaChronionego rodzajMieszkaniaChronionego;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.TypMieszkaniaChronionego typMieszkaniaChronionego;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.RodzajProwadzacegoMieszkaniaChronionego rodzajProwadzacegoMieszkanieChronione;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.RodzajOsrodkaInterwencjiKryzysowej rodzajOIK;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.RodzajOsrodkaWsparcia rodzajOsrodkaWsparcia;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.RodzajSwiadczonejOpieki rodzajSwiadczonejOpieki;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGosp.RodzajJednostkiPoradnictwaSpecjalistycznego rodzajJednPoradnictwSpec;
    @JsonView(Widok.Rozszerzony.class)
    private String kodSpecjalnosciDps;
    @JsonView(Widok.Rozszerzony.class)
    private LocalDate liczbaMiejscStanNaDzien;
    @JsonView(Widok.Rozszerzony.class)
    private Integer ogolnaLiczbaMiejsc;
    @JsonView(Widok.Rozszerzony.class)
    private Integer liczbaMiejscDlaKobiet;
    @JsonView(Widok.Rozszerzony.class)
    private Integer liczbaMiejscDlaMezczyzn;
    @JsonView(Widok.Rozszerzony.class)
    private Integer liczbaMiejscDlaDzieci;
    @JsonView(Widok.Rozszerzony.class)
    private Integer liczbaWolnychMiejsc;
    @JsonView(Widok.Rozszerzony.class)
    private Integer liczbaUmieszczonychOsob;
    /**
     * kosztPobytuDps is in the Podstawowy view, unlike the other DPS and place-count fields, which
     * are Rozszerzony only.
     */
    @JsonView(Widok.Podstawowy.class)
    private BigDecimal kosztPobytuDps;
    @JsonView(Widok.Rozszerzony.class)
    private String uwagi;
    @JsonView(Widok.Rozszerzony.class)
    private RodzajDomuOpieki rodzajDomuOpieki;
    @JsonView(Widok.Rozszerzony.class)
    private Boolean czyWspolpracujacy;
    @JsonView(Widok.Rozszerzony.class)
    private String kodSpecjalizacjiOpiekuna;

    /**
     * Package-private enum, so code outside this package cannot name the type of rodzajDomuOpieki
     * directly.
     */
    enum RodzajDomuOpieki {

        NIE_JEST_DOMEM_OPIEKI(0, "nie jest domem opieki"),
        DLA_DOROSLYCH(1, "dla dorosłych"),
        DLA_DZIECI(2, "dla dzieci");

        @Getter
        private Integer wartosc;
        @Getter
        private String opis;

        /**
         * Linear lookup by numeric code. An unknown code, or null, returns null rather than
         * throwing, so callers must handle a missing kind. The comparison uses Integer.equals, so
         * values are matched by number, not by reference.
         */
        public static RodzajDomuOpieki getByWartosc(Integer wartosc) {
            for (RodzajDomuOpieki rodzajDomuOpieki : values()) {
                // wartosc is never null here, since every constant passes a literal, so calling
                // equals on it cannot throw.
                if (rodzajDomuOpieki.wartosc.equals(wartosc)) return rodzajDomuOpieki;
            }
            return null;
        }

        RodzajDomuOpieki(Integer wartosc, String opis) {
            this.wartosc = wartosc;
            this.opis = opis;
        }
    }

    enum TypMiejscowosci {

        MIASTO("m", "miasto"),
        WIES("w", "wieś");

        @Getter
        private String wartosc;
        @Getter
        private String opis;

        /**
         * Lookup by one-letter code: "m" gives MIASTO and "w" gives WIES. Matching is
         * case-sensitive, so "M" returns null. Null and unknown codes also give null.
         */
        public static TypMiejscowosci getByWartosc(String wartosc) {
            for (TypMiejscowosci typ : values()) {
                if (typ.wartosc.equals(wartosc)) return typ;
            }
            return null;
        }

        /**
         * Codes must stay unique across constants, because the lookup returns the first match.
         */
        TypMiejscowosci(String wartosc, String opis) {
            this.wartosc = wartosc;
            this.opis = opis;
        }

    }

}
