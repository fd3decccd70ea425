package pl.ixranix.pomost.service;

import com.google.common.collect.RangeMap;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.ixranix.piecza.orm.PzDlugSolidarny;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.service.impl.OdsetkiServiceImpl;

public interface OdsetkiService {

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    class Zadluzenie {

        private Naleznosc naleznosc;
        private LocalDate naDzien;
        private String log;

        private BigDecimal kwotaOdsetek;
        private BigDecimal kwotaNaleznosciGlownej;
        private String logParametry;


        /**
         * Merges two partial results. Interest amounts are summed, while the date and principal
         * come from whichever result has the later naDzien.
         */
        public static Zadluzenie reduce(Zadluzenie z1, Zadluzenie z2) {

            // naleznosc is not copied, so the merged result has none.
            Zadluzenie z = new Zadluzenie();
            // Both interest amounts must be non-null, or this throws NullPointerException.
            z.setKwotaOdsetek(z1.getKwotaOdsetek().add(z2.getKwotaOdsetek()));
            // On equal dates the else branch runs, so z2's date and principal are kept.
            if (z1.getNaDzien().isAfter(z2.getNaDzien())) {
                z.setNaDzien(z1.getNaDzien());
                z.setKwotaNaleznosciGlownej(z1.getKwotaNaleznosciGlownej());
            } else {
                z.setNaDzien(z2.getNaDzien());
                z.setKwotaNaleznosciGlownej(z2.getKwotaNaleznosciGlownej());
            }
            // String.join writes a null log as the text "null".
            z.setLog(String.join(" ", z1.getLog(), z2.getLog()));
            z.setLogParametry(String.join(" ", z1.getLogParametry(), z2.getLogParametry()));
            return z;
        }
    }

    RangeMap<LocalDate, BigDecimal> stawkiOdsetek();

    Zadluzenie wyliczZadluzenie(Naleznosc naleznosc, LocalDate naDzien);

    BigDecimal wylicz(PozycjaNaleznosci pozycja);

    List<Zadluzenie> wylicz(Decyzja decyzja, LocalDate naDzien);

    Zadluzenie wylicz(PzDlugSolidarny dlug, LocalDate naDzien);

    BigDecimal odsetkiSplacone(Decyzja decyzja, LocalDate naDzien);

    BigDecimal odsetkiSplacone(PzDlugSolidarny dlug, LocalDate naDzien);

    BigDecimal[] splitProportionally(BigDecimal suma, BigDecimal x, BigDecimal y, BigDecimal z);

    OdsetkiServiceImpl.KiedyZdejmowacWplate kiedyZdejmowacWplate();

}
