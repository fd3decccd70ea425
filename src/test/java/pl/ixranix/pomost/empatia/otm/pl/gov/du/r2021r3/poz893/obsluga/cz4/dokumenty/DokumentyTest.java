package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.annotation.Nonnull;

import org.junit.Test;
import org.springframework.test.util.ReflectionTestUtils;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zDokumentu.cz4.taWersja.DokumentyZDokumentu4;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.repozytorium.Czytnik;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;

public class DokumentyTest {

    @Test
    public void zapisanyDokumentCzesci4JestPonownieUzywanyBezSumyKontrolnej() {
        Dokument.TrescDokumentu tresc = new Dokument.TrescDokumentu();
        tresc.setAutoryzacja(new AutoryzacjaTyp().withSumaKontrolna("abc"));
        Dokument zapisany = new Dokument().withTrescDokumentu(tresc);
        Dokumenty dokumenty = new Dokumenty();
        // The stub returns the saved document for any interview.
        ReflectionTestUtils.setField(dokumenty, "czytnik", new Czytnik() {
            @Override
            @SuppressWarnings("unchecked")
            public <D> D wczytaj(@Nonnull Wywiad wywiad) {
                return (D) zapisany;
            }
        });
        ReflectionTestUtils.setField(dokumenty, "dokumentyZDokumentu4", new DokumentyZDokumentu4());
        Wywiad wczesniejszy = new Wywiad();
        // The earlier interview is given a stored path to read from.
        wczesniejszy.setSciezka("wywiady/1.xml");

        Dokument nowy = dokumenty.nowy(new Osoba(), new Pracownik(), wczesniejszy);

        // The saved object itself is returned, not a copy, so clearing the checksum changes the
        // document the reader handed out.
        assertSame(zapisany, nowy);
        assertNull(nowy.getTrescDokumentu().getAutoryzacja().getSumaKontrolna());
    }
}
