/*
 * Saves one person's income from an interview section through Dochody and checks that the saved
 * position is marked as counted when the source income carries no such flag.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.zapis;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.ixranix.piecza.service.wyliczenia.Fakes;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowePozycja;

public class DochodyTest {

    @Test
    public void dochodBezZnacznikaZapisanyJakoUwzgledniony() throws Exception {
        List<ZaswiadczenieDochodowePozycja> zapisane = new ArrayList<>();
        Dochody dochody = new Dochody();
        // Fakes.wstaw sets the field named dochody to an anonymous subclass whose override only
        // collects the positions it is handed, so the test can read what Dochody would save.
        Fakes.wstaw(dochody, "dochody", new pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Dochody() {
            @Override
            public void zapiszDochodOsoby(Integer osoba, LocalDate naDzien, List<ZaswiadczenieDochodowePozycja> listaPozycji) {
                zapisane.addAll(listaPozycji);
            }
        });
        // One income of kind 01 and 500.00 for the person with idSD 1, with no other income field
        // set.
        dochody.zapisz(LocalDate.of(2024, 3, 1), new OsobaWGospodarstwie().withIdSD("1").withDanePodstawowe(new OsobaWGospodarstwie.DanePodstawowe()
                .withDochod(new OsobaWGospodarstwie.DanePodstawowe.Dochod().withRodzaj("01").withWysokosc(new BigDecimal("500.00")))));
        // Only the first collected position is checked; if none was collected, get(0) throws and
        // the test fails.
        assertEquals(Boolean.TRUE, zapisane.get(0).getUwzgledniac());
    }
}
