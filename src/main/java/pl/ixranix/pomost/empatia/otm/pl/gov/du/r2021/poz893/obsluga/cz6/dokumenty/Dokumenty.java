package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.JAXBException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone.Kleik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy.DokumentyZBazy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zDokumentu.cz6.DokumentyZDokumentu6TaWersja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.generowanie.ObslugaGenerowania;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.repozytorium.Czytnik;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
public class Dokumenty {

    @Autowired
    private ObslugaGenerowania obslugaGenerowania;

    @Autowired
    private DokumentyZBazy dokumentyZBazy;

    @Autowired
    private DokumentyZDokumentu6TaWersja dokumentyZDokumentu6TaWersja;

    @Autowired
    private Czytnik czytnik;

    /**
     * The current data of the person and the worker come first. A given earlier interview only
     * fills the gaps: it is read back from its XML file when it has one, else rebuilt from its part
     * 6 record; without such a record there is nothing to take from the database.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad wywiad) {
        Dokument dokumentA = aktualny(osoba, pracownik);
        if (wywiad != null) {
            Dokument dokumentUzupelniajacy = null;
            if (wywiadXML(wywiad)) {
                dokumentUzupelniajacy = dokumentyZDokumentu6TaWersja.generuj(czytnik.wczytaj(wywiad));
            } else {
                Wywiad9 wywiad9 = wywiad.getWywiad9();
                if (wywiad9 != null) {
                    dokumentUzupelniajacy = dokumentyZBazy.generuj(wywiad9);
                }
            }
            if (dokumentUzupelniajacy != null) {
                Kleik.sklej(dokumentA, dokumentUzupelniajacy);
            }
        }
        return dokumentA;
    }

    private Dokument aktualny(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        try {
            return obslugaGenerowania.nowy(osoba, pracownik);
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Both null and empty paths count as no file.
     */
    private boolean wywiadXML(@Nonnull Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getSciezka());
    }
}
