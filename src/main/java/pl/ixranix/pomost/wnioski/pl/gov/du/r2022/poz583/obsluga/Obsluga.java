package pl.ixranix.pomost.wnioski.pl.gov.du.r2022.poz583.obsluga;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.util.JAXBSource;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.gov.du.r2022.poz583.pomoc.kwalifikacja.Dokument;
import pl.gov.du.r2022.poz583.pomoc.wspolne.TakNie;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

/**
 * The qualification statement for help (form of Dz.U. 2022 poz. 583) of a client: a Wywiad record
 * of kind KWALIFIKACJA_UKR202202 whose document (XML) is kept in the interview repository under
 * the record's path, as the other forms' documents are.
 */
@Service
public class Obsluga {

    /** Printout template of the form, beside the schema's package (none in the sources yet). */
    static final String SZABLON_WYDRUKU = "/pl/gov/du/r2022/poz583/pomoc/kwalifikacja.xslt";

    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;
    @Autowired
    @Qualifier("msdFormularzeJaxbContext")
    private JAXBContext jaxbContext;
    @Autowired
    @Qualifier("msdTransformerFactory")
    private TransformerFactory transformerFactory;

    /**
     * A new statement dated today, with the client as its first (main) person; the rest is filled
     * in on the form. The worker is kept on the interview record, the form has no place for him.
     */
    public Dokument nowy(@Nonnull Osoba klient, Pracownik pracownik) {
        return new Dokument().withTrescDokumentu(new Dokument.TrescDokumentu()
                .withMetryczka(new Dokument.TrescDokumentu.Metryczka().withData(LocalDate.now()))
                .withOswiadczenie(new Dokument.TrescDokumentu.Oswiadczenie()
                        .withOsoba(new Dokument.TrescDokumentu.Oswiadczenie.Osoba()
                                .withDanePodstawowe(new Dokument.TrescDokumentu.Oswiadczenie.Osoba.DanePodstawowe()
                                        .withOsobaGlowna(TakNie.T)
                                        .withDataUr(klient.getDataUrodzenia()))
                                .withDaneDodatkowe(new Dokument.TrescDokumentu.Oswiadczenie.Osoba.DaneDodatkowe())))
                .withZakresPomocy(new Dokument.TrescDokumentu.ZakresPomocy())
                .withOpiniaKierownika(new Dokument.TrescDokumentu.OpiniaKierownika()));
    }

    /** The statement's document read from the record's path. */
    public Dokument wczytaj(@Nonnull Wywiad kwalifikacja) {
        return wczytaj(Paths.get(kwalifikacja.getSciezka()));
    }

    public Dokument wczytaj(@Nonnull Path sciezka) {
        return repozytoriumWywiadow.wczytaj(sciezka);
    }

    /**
     * Saves the record, dated by the statement's date, and the document: a record without a path
     * gets a new file (and is saved again with its path), later saves overwrite that file.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        Wywiad kwalifikacja = kontekst.getKwalifikacja();
        LocalDate data = MoreObjects.firstNonNull(dokument.getTrescDokumentu().getMetryczka().getData(), LocalDate.now());
        kwalifikacja.setDataWywiadu(Dates.from(data));
        wywiadService.save(kwalifikacja);
        if (Strings.isNullOrEmpty(kwalifikacja.getSciezka())) {
            Path sciezka = PlikiWywiadow.katalogWywiadow(data).resolve(PlikiWywiadow.plikWywiadu());
            repozytoriumWywiadow.zapisz(dokument, sciezka);
            kwalifikacja.setSciezka(sciezka.toString());
            wywiadService.save(kwalifikacja);
        } else {
            repozytoriumWywiadow.zapisz(dokument, Paths.get(kwalifikacja.getSciezka()));
        }
    }

    /** Removes the record and then its document file, when it has one. */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void usun(@Nonnull Wywiad kwalifikacja) throws IOException {
        String sciezka = kwalifikacja.getSciezka();
        wywiadService.remove(kwalifikacja);
        if (!Strings.isNullOrEmpty(sciezka)) {
            repozytoriumWywiadow.usun(Paths.get(sciezka));
        }
    }

    /** The statement's printout made by the form's XSLT template; none when there is no template. */
    public Optional<String> drukuj(@Nonnull Wywiad kwalifikacja) throws Exception {
        URL szablon = Obsluga.class.getResource(SZABLON_WYDRUKU);
        if (szablon == null) {
            return Optional.empty();
        }
        Dokument dokument = wczytaj(kwalifikacja);
        try (StringWriter writer = new StringWriter()) {
            Transformer transformer = transformerFactory.newTransformer(new StreamSource(szablon.toURI().toString()));
            transformer.setOutputProperty(OutputKeys.INDENT, "no");
            transformer.transform(new JAXBSource(jaxbContext, dokument), new StreamResult(writer));
            return Optional.of(writer.toString());
        }
    }

    /** What a save works on: the statement's interview record. */
    public static class KontekstZapisu {

        private final Wywiad kwalifikacja;

        public KontekstZapisu(Wywiad kwalifikacja) {
            this.kwalifikacja = kwalifikacja;
        }

        public Wywiad getKwalifikacja() {
            return kwalifikacja;
        }
    }
}
