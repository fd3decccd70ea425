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
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

/**
 * Validates sending of e-Opieka orders, either for a whole decision or for one benefit; problems
 * go into the caller's list.
 */
@Component
class WalidatorZlecenEOpieki {

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * The decision-level variant skips the benefit period and contractor checks, which need a
     * benefit.
     */
    void sprawdzPrzedWysylka(Decyzja decyzja, List<Message> komunikaty) {
        Wywiad wywiad = decyzja.getWywiad();
        Osoba osoba = decyzja.getOsoba();
        sprawdzDecyzjePrzedWysylka(decyzja, komunikaty);
        sprawdzWywiadPrzedWysylka(wywiad, komunikaty);
        sprawdzAdresPrzedWysylka(osoba, komunikaty);
    }

    void sprawdzPrzedWysylka(Swiadczenie swiadczenie, List<Message> komunikaty) {
        Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        Wywiad wywiad = decyzja.getWywiad();
        Osoba osoba = decyzja.getOsoba();
        sprawdzSwiadczeniePrzedWysylka(swiadczenie, komunikaty);
        sprawdzDecyzjePrzedWysylka(decyzja, komunikaty);
        sprawdzWywiadPrzedWysylka(wywiad, komunikaty);
        sprawdzAdresPrzedWysylka(osoba, komunikaty);
        // The contractor is optional; with no receiving institution no contractor messages are
        // added.
        sprawdzWykonawcePodmiotPrzedWysylka(swiadczenie.getOdbiorcaInstytucja(), komunikaty);
    }

    private void sprawdzSwiadczeniePrzedWysylka(Swiadczenie swiadczenie, List<Message> komunikaty) {
        Swiadczenie.Okres okres = swiadczenie.getOkres();
        // The order needs a closed period, so an open-ended benefit is rejected. A null period
        // makes this line throw.
        if (okres.getDataDo() == null) {
            komunikaty.add(new SimpleMessage("Nie uzupełniono daty końca świadczenia!"));
        }
    }

    private void sprawdzDecyzjePrzedWysylka(Decyzja decyzja, List<Message> komunikaty) {
        // The pattern only limits length, to 2 to 60 characters of any kind including line breaks.
        // "AB" passes and "A" fails. The no-hyphen rule in the message is not checked here.
        final String regex = "[\\S\\s]{2,60}";
        Pattern pattern = Pattern.compile(regex);
        Decyzja.EOpieka eOpieka = MoreObjects.firstNonNull(decyzja.geteOpieka(), new Decyzja.EOpieka());
        // If both the eOpieka number and the decision number are null, an empty number is checked
        // and reported.
        String numerDecyzji = MoreObjects.firstNonNull(eOpieka.getNrDecyzji(), Strings.nullToEmpty(decyzja.getUrzNr()));
        Matcher matcher = pattern.matcher(numerDecyzji);
        if (!matcher.matches()) {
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

    private void sprawdzWykonawcePodmiotPrzedWysylka(PodmiotGosp podmiot, List<Message> komunikaty) {
        if (podmiot != null) {
            // NIP and REGON are only checked for presence here; their format and check digits are
            // not validated.
            if (podmiot.getNIP() == null) {
                komunikaty.add(new SimpleMessage("Brak/nieprawidłowy numer NIP u wykonawcy. Podmiot [#{0}]", podmiot.getIdPodmiotu()));
            }
            if (podmiot.getREGON() == null) {
                komunikaty.add(new SimpleMessage("Brak/nieprawidłowy numer REGON u wykonawcy. Podmiot [#{0}]", podmiot.getIdPodmiotu()));
            }
            // An empty or missing name is allowed. Otherwise the name may have at most 128
            // characters; with 129 characters it fails.
            if (!Strings.isNullOrEmpty(podmiot.getNazwa())) {
                final String regex = "^[\\S\\s]{0,128}$";
                Pattern pattern = Pattern.compile(regex);
                String nazwaPodmiotu = podmiot.getNazwa();
                Matcher matcher = pattern.matcher(nazwaPodmiotu);
                if (!matcher.matches()) {
                    komunikaty.add(new SimpleMessage("Nazwa podmiotu {0} jest nieprawidłowa.", nazwaPodmiotu));
                }
            }
            if (Strings.isNullOrEmpty(podmiot.getMiejscowosc())) {
                komunikaty.add(new SimpleMessage("Brak miejscowości dla podmiotu"));
            }
            if (Strings.isNullOrEmpty(podmiot.getNrDomu())) {
                komunikaty.add(new SimpleMessage("Brak numeru budynku dla podmiotu"));
            }
            if (Strings.isNullOrEmpty(podmiot.getKodPocztowy())) {
                komunikaty.add(new SimpleMessage("Brak kodu pocztowego dla podmiotu"));
            }
            if (podmiot.getTERYT() == null) {
                komunikaty.add(new SimpleMessage("Brak/nieprawidłowy kod TERYT dla podmiotu"));
            }
        }
    }

    private void sprawdzWywiadPrzedWysylka(Wywiad wywiad, List<Message> komunikaty) {
        if (wywiad.getDataWywiadu() == null) {
            komunikaty.add(new SimpleMessage("Brak daty wywiadu. Wywiad {0} [#{1}]", wywiad.getNumer(), wywiad.getIdWywiadu()));
        }
        // The interview file decides which format applies; the two known document classes differ
        // only in package, so their handling is repeated.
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
            komunikaty.add(new SimpleMessage("Decyzja nie jest powiązana z wywiadem profilowanym pod system e-Opieka!"));
        }
        if (pakiety.isEmpty()) {
            komunikaty.add(new SimpleMessage("Decyzja nie jest powiązana z wywiadem zawierającym formularze profilowania osób pod system e-Opieka!"));
        }
    }
}
