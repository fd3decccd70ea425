package pl.ixranix.pomost.action.swiadczenia.uslugi;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.stripes.action.Message;
import net.sourceforge.stripes.action.SimpleMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.otm.wis.v20221101.pakiet.Pakiet;
import pl.ixranix.pomost.dao.wis.ZlecenieDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.wis.Zlecenie;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

/**
 * Collects validation problems for revoking e-Opieka orders; every check appends a message to the
 * caller's list and nothing is thrown for bad data.
 */
@Component
class WalidatorUchylenEOpieki {

    @Autowired
    private ZlecenieDAO zlecenieDAO;
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Runs all checks and never stops at the first failure, so the caller gets every problem at
     * once; an empty list afterwards means the benefit may be sent.
     */
    void sprawdzPrzedWysylka(Swiadczenie swiadczenie, List<Message> komunikaty) {
        sprawdzSwiadczeniePrzedWysylka(swiadczenie, komunikaty);
        Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        Wywiad wywiad = decyzja.getWywiad();
        Osoba osoba = decyzja.getOsoba();
        sprawdzDecyzjePrzedWysylka(decyzja, komunikaty);
        sprawdzWywiadPrzedWysylka(wywiad, komunikaty);
        sprawdzAdresPrzedWysylka(osoba, komunikaty);
    }

    private void sprawdzSwiadczeniePrzedWysylka(Swiadczenie swiadczenie, List<Message> komunikaty) {
        // A revocation only makes sense for a benefit that already had orders; an empty result is
        // reported, not treated as an error.
        List<Zlecenie> zleceniaUchylane = this.zlecenieDAO.zleceniaWg(swiadczenie);
        if (zleceniaUchylane.isEmpty()) {
            komunikaty.add(new SimpleMessage("Dla uchylanego świadczenia nie były wysyłane zlecenia."));
        }
    }

    private void sprawdzDecyzjePrzedWysylka(Decyzja decyzja, List<Message> komunikaty) {
        final String regex = "[\\S\\s]{2,60}";
        Pattern pattern = Pattern.compile(regex);
        // A missing eOpieka block is replaced by an empty one, so the number falls back to the
        // decision's own number instead of failing.
        Decyzja.EOpieka eOpieka = MoreObjects.firstNonNull(decyzja.geteOpieka(), new Decyzja.EOpieka());
        String numerDecyzji = MoreObjects.firstNonNull(eOpieka.getNrDecyzji(), Strings.nullToEmpty(decyzja.getUrzNr()));
        // If both numbers are null, an empty number is checked, so a decision with no number at
        // all yields a message.
        Matcher matcher = pattern.matcher(numerDecyzji);
        if (!matcher.matches()) {
            // This text uses {0} like the messages below; the pattern is quoted so it is shown
            // literally.
            komunikaty.add(new SimpleMessage("Numer decyzji {0} jest nieprawidłowy. '[\\S\\s]{2,60}' (bez myślnika)", numerDecyzji));
        }
        Date dataDecyzji = decyzja.getDataPodjecia();
        if (dataDecyzji == null) {
            komunikaty.add(new SimpleMessage("Brak daty decyzji."));
        }
    }

    private void sprawdzAdresPrzedWysylka(Osoba osoba, List<Message> komunikaty) {
        if (Strings.isNullOrEmpty(osoba.getMiejscowosc())) {
            komunikaty.add(new SimpleMessage("Brak miejscowości dla osoby"));
        }
        if (Strings.isNullOrEmpty(osoba.getNrDomu())) {
            komunikaty.add(new SimpleMessage("Brak numeru budynku dla osoby"));
        }
        if (Strings.isNullOrEmpty(osoba.getKodPocztowy())) {
            komunikaty.add(new SimpleMessage("Brak kodu pocztowego dla osoby"));
        }
        if (osoba.getCommonTeryt() == null) {
            komunikaty.add(new SimpleMessage("Brak/nieprawidłowy kod TERYT dla osoby"));
        }
    }

    private void sprawdzWywiadPrzedWysylka(Wywiad wywiad, List<Message> komunikaty) {
        if (wywiad.getDataWywiadu() == null) {
            komunikaty.add(new SimpleMessage("Brak daty wywiadu. Wywiad {0} [#{1}]", wywiad.getNumer(), wywiad.getIdWywiadu()));
        }
        // Reads the stored interview document from its path. A null path leaves no document, which
        // is reported by the messages below.
        Object wywiadCz = wywiad.getSciezka() == null ? null : this.repozytoriumWywiadow.wczytaj(Paths.get(wywiad.getSciezka()));
        List<Pakiet> pakiety = new ArrayList<>();
        if (wywiadCz instanceof pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument) {
            pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument wywiadCz1i2 = (pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument) wywiadCz;
            pakiety = wywiadCz1i2.getZalaczniki().stream()
                    .filter(Pakiet.class::isInstance)
                    .map(Pakiet.class::cast)
                    .collect(ImmutableList.toImmutableList());
        } else if (wywiadCz instanceof pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) {
            pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument wywiadCz3i4 = (pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) wywiadCz;
            pakiety = wywiadCz3i4.getZalaczniki().stream()
                    .filter(Pakiet.class::isInstance)
                    .map(Pakiet.class::cast)
                    .collect(ImmutableList.toImmutableList());
        } else {
            // An interview of any other format gets this message and also the empty-packets
            // message below, because pakiety stays empty.
            komunikaty.add(new SimpleMessage("Decyzja nie jest powiązana z wywiadem profilowanym pod system e-Opieka!"));
        }
        // Only attachments of type Pakiet count, so a document with only other attachments fails
        // here.
        if (pakiety.isEmpty()) {
            komunikaty.add(new SimpleMessage("Decyzja nie jest powiązana z wywiadem zawierającym formularze profilowania osób pod system e-Opieka!"));
        }
    }
}
