package pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;

/**
 * Print-row view of one receivable item; setters are package-private, so code outside this package
 * fills it only through the builder or the all-args constructor.
 */
@Setter(value = AccessLevel.PACKAGE)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PozycjaNaleznosciWydruk {

    /**
     * Filled from the item's plain return amount, not a separately named central one.
     */
    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Kwota zwrotu z środków centralnych."))
    private BigDecimal kwotaZwrotuCentralna;

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Kwota zwrotu z środków własnych."))
    private BigDecimal kwotaZwrotuWlasna;

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Kwota odsetek."))
    private BigDecimal kwotaOdsetek;

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Opis z pozycji należności."))
    private String opis;

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Planowana data realizacji."))
    private LocalDate planowanaDataRealizacji;

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Faktyczna data realizacji."))
    private LocalDate faktycznaDataRealizacji;

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Rodzaj należności."))
    private Naleznosc.Rodzaj rodzaj;

    /**
     * Builds one row per item of the schedule, in the order the schedule returns them; an empty
     * schedule gives an empty list. Each item must have a non-null receivable, since its kind is
     * read from it.
     */
    public static List<PozycjaNaleznosciWydruk> z(Harmonogram harmonogram) {
        List<PozycjaNaleznosciWydruk> lista = new ArrayList<>();
        for (PozycjaNaleznosci pozycja : harmonogram.getPozycjeNaleznosci()) {
            // Planned and actual dates go through fromNullable, so a missing date stays null
            // instead of failing; amounts and description are copied as they stand.
            lista.add(PozycjaNaleznosciWydruk.builder()
                    .faktycznaDataRealizacji(LocalDates.fromNullable(pozycja.getFaktycznaDataRealizacji()))
                    .kwotaOdsetek(pozycja.getKwotaOdsetek())
                    .kwotaZwrotuCentralna(pozycja.getKwotaZwrotu())
                    .kwotaZwrotuWlasna(pozycja.getKwotaZwrotuWlasna())
                    .opis(pozycja.getOpis())
                    .planowanaDataRealizacji(LocalDates.fromNullable(pozycja.getPlanowanaDataRealizacji()))
                    .rodzaj(pozycja.getNaleznosc().getRodzajEnum())
                    .build()
            );
        }
        return lista;
    }

}
