package pl.ixranix.pomost.empatia.csizs.log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.w3c.dom.Document;

import pl.ixranix.pomost.empatia.csizs.log.rozszerzenia.DaneZadan;
import pl.ixranix.pomost.empatia.orm.zadania.Komunikat;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Wyjatek;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieService;
import pl.ixranix.pomost.empatia.soap.handlers.csizs.log.RealizacjaWysylkiSOAPHandler;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumCSIZS;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Log of the tasks carried out with the central systems: each call to a service is recorded as a
 * dispatch of its task (what was sent, what came back, the error), the data of the service are
 * registered on the task (DaneZadan) and the task is stored.
 */
@Component
public class RealizacjaZadania {

    private static final Logger log = LoggerFactory.getLogger(RealizacjaZadania.class);

    @Autowired
    private ZadanieService zadanieService;

    @Autowired
    private DaneZadan daneZadan;

    @Autowired
    private RepozytoriumCSIZS repozytoriumCSIZS;

    /**
     * A call made in the given context starts a new task. The record is kept in a transaction of
     * its own, so it stays even when the caller's work is rolled back.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRES_NEW)
    public void zarejestrujPostep(@Nonnull Kontekst kontekst, @Nonnull Postep krok) {
        // A fresh task carries only the context. Its first dispatch is added in zarejestruj.
        Zadanie zadanie = new Zadanie();
        zadanie.setKontekst(kontekst);
        zarejestruj(zadanie, krok);
    }

    /**
     * A further call of a stored task (a repeat or the collection of its result).
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRES_NEW)
    public void zarejestrujPostep(@Nonnull Zadanie zadanie, @Nonnull Postep krok) {
        // The stored task comes from outside this new transaction, so it goes through
        // zadanieService.scal before its dispatch list is extended.
        zarejestruj(zadanieService.scal(zadanie), krok);
    }

    private void zarejestruj(@Nonnull Zadanie zadanie, @Nonnull Postep krok) {
        // The new dispatch is appended before DaneZadan sees the task, and the task is saved last,
        // so it is stored with both.
        zadanie.getWysylka().add(wysylka(krok));
        daneZadan.zarejestruj(zadanie, krok);
        zadanieService.zapiszLubUaktualnij(zadanie);
    }

    /**
     * The request and the response are kept as files of the repository, side by side in a
     * directory of their own: the dispatch's folder and in it its service's, as the repository's
     * cleanup (RepozytoriumCSIZS) keeps them.
     */
    private Wysylka wysylka(@Nonnull Postep krok) {
        Wysylka wysylka = new Wysylka();
        // the operation called, as the first handler of the call noted it on this thread
        wysylka.setUsluga(RealizacjaWysylkiSOAPHandler.biezacaUsluga());
        // A random directory per dispatch keeps two calls of the same service from overwriting
        // each other's files. A service that was not noted gives the segment "null".
        Path katalog = Paths.get(UUID.randomUUID().toString(), String.valueOf(wysylka.getUsluga()));
        // The request always gets a message record, even when its content is null and no file is
        // written.
        wysylka.setTresc(komunikat(krok.getTrescZadania(), katalog.resolve("zadanie.xml")));
        // Without a response no response record is kept at all.
        if (krok.getTrescOdpowiedzi() != null) {
            wysylka.setOdpowiedz(komunikat(krok.getTrescOdpowiedzi(), katalog.resolve("odpowiedz.xml")));
        }
        if (krok.getWyjatek() != null) {
            wysylka.setWyjatek(new Wyjatek()
                    .withJvmMessage(krok.getWyjatek().getMessage())
                    .withJvmStackTrace(StosyWywolan.serializuj(krok.getWyjatek())));
        }
        return wysylka;
    }

    /**
     * A message that cannot be written is logged and keeps no path, so the step is still
     * recorded.
     */
    private Komunikat komunikat(@Nullable Object tresc, @Nonnull Path sciezkaWzgledna) {
        Komunikat komunikat = new Komunikat();
        // The time is set even when the content is null or its file fails to be written.
        komunikat.setCzas(LocalDateTime.now());
        if (tresc != null) {
            try {
                // The file lives under the repository's dispatch directory, but only the relative
                // path is stored.
                Path plik = repozytoriumCSIZS.katalogWysylka().resolve(sciezkaWzgledna);
                // The random directory does not exist yet, so it has to be created before the
                // write.
                Files.createDirectories(plik.getParent());
                Files.write(plik, koperta(Serializacja.marshal(tresc)));
                // The path is set only after the write succeeds, so a stored path always names a
                // file that was written.
                komunikat.setSciezka(sciezkaWzgledna);
            } catch (Exception e) {
                log.error("Nie zapisano komunikatu '{}'", sciezkaWzgledna, e);
            }
        }
        return komunikat;
    }

    /**
     * Puts the message in a SOAP envelope, the form in which the stored messages are read back.
     */
    static byte[] koperta(@Nonnull byte[] xml) throws Exception {
        DocumentBuilderFactory fabryka = DocumentBuilderFactory.newInstance();
        // Without namespace awareness the request's element namespaces would not be carried into
        // the SOAP body.
        fabryka.setNamespaceAware(true);
        // Any document with a DOCTYPE declaration fails to parse. In komunikat this leaves the
        // message without a file.
        fabryka.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document dokument = fabryka.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        SOAPMessage wiadomosc = MessageFactory.newInstance().createMessage();
        wiadomosc.getSOAPBody().addDocument(dokument);
        // Saves the changes to the message before it is written out.
        wiadomosc.saveChanges();
        try (ByteArrayOutputStream strumien = new ByteArrayOutputStream()) {
            wiadomosc.writeTo(strumien);
            return strumien.toByteArray();
        }
    }

    /**
     * One call of a service: the request, the response (null when none came) and the error (null
     * when there was none).
     */
    public static class Postep {

        /**
         * All three are optional. Null content or response writes no file, and a null error
         * records none.
         */
        private Object trescZadania;
        private Object trescOdpowiedzi;
        private Throwable wyjatek;

        public Object getTrescZadania() {
            return trescZadania;
        }

        public Postep withTrescZadania(Object trescZadania) {
            this.trescZadania = trescZadania;
            return this;
        }

        public Object getTrescOdpowiedzi() {
            return trescOdpowiedzi;
        }

        public Postep withTrescOdpowiedzi(Object trescOdpowiedzi) {
            this.trescOdpowiedzi = trescOdpowiedzi;
            return this;
        }

        public Throwable getWyjatek() {
            return wyjatek;
        }

        public Postep withWyjatek(Throwable wyjatek) {
            this.wyjatek = wyjatek;
            return this;
        }
    }
}
