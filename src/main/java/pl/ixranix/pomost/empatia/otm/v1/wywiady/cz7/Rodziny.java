package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz7;

import com.google.common.base.Strings;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz7.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WywiadService;

public class Rodziny {

    @Autowired
    private KlientService klientService;

    @Autowired
    private RodzinaService rodzinaService;

    @Autowired
    private WywiadService wywiadService;

    /**
     * Does nothing when no client can be identified; otherwise it attaches the client and the
     * client's family, saves the interview and adds a link record for the client.
     */
    public void importuj(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm) {
        Osoba klient = klient(wywiadOtm);
        if (klient == null) {
            return;
        }

        wywiad.setOsoba(klient);
        wywiad.setRodzina(klient.getRodzina());
        wywiadService.save(wywiad);

        WywiadOsoba wywiadKlient = new WywiadOsoba();
        wywiadKlient.setWywiad(wywiad);
        wywiadKlient.setOsoba(klient);
        wywiadService.save(wywiadKlient);

        importuj(wywiadKlient, wywiadOtm);
    }

    private void importuj(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad w) {
    }

    private Osoba klient(Dokument.TrescDokumentu.Wywiad wywiadOtm) {
        Osoba klient = osobaWGospodarstwie(wywiadOtm);
        if (klient == null) {
            return null;
        }

        // A person not yet in the database is created as a client with family role "1", gets a new
        // family named after the surname, and is linked to it with aktualne set to 0.
        if (klient.getIdOsoby() == null) {
            klient.setTyp(KlientService.TYPOSOBYKLIENT);
            klient.setKodRoliWRodzine("1");
            klientService.save(klient);

            Rodzina rodzina = new Rodzina();
            rodzina.setNazwaRodziny(klient.getNazwisko());
            rodzinaService.save(rodzina);

            OsobaRodzina osobaRodzina = new OsobaRodzina();
            osobaRodzina.setAktualne(0);
            osobaRodzina.setTyp(KlientService.TYPOSOBYKLIENT);
            osobaRodzina.setOsoba(klient);
            osobaRodzina.setRodzina(rodzina);
            rodzinaService.zapiszCzlonka(osobaRodzina);
            // Keeps the in-memory client consistent with the membership just saved.
            klient.getOsobaRodzinas().add(osobaRodzina);
        }

        return klient;
    }

    /**
     * Looks the person up first by PESEL, then by surname and first name. If neither finds a
     * stored record, the unsaved person built from the document is returned.
     */
    private Osoba osobaWGospodarstwie(Dokument.TrescDokumentu.Wywiad otm) {
        Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe = otm.getDanePodstawowe();

        Osoba osobaDanePodstawowe = osoba(danePodstawowe);
        if (osobaDanePodstawowe == null) {
            return null;
        }

        Osoba osoba = null;

        // osoba is still null here, so the PESEL lookup runs whenever a PESEL is present.
        if (!znalezionoWSD(osoba) && !Strings.isNullOrEmpty(osobaDanePodstawowe.getPesel())) {
            osoba = klientService.findByPesel(osobaDanePodstawowe.getPesel());
        }
        if (!znalezionoWSD(osoba) && !Strings.isNullOrEmpty(osobaDanePodstawowe.getNazwisko()) && !Strings.isNullOrEmpty(osobaDanePodstawowe.getImie())) {
            osoba = klientService.findByNazwiskoImie(osobaDanePodstawowe.getNazwisko(), osobaDanePodstawowe.getImie());
        }
        // A result counts as found only when it has an id, so unsaved objects never replace the
        // document's person.
        return znalezionoWSD(osoba) ? osoba : osobaDanePodstawowe;
    }

    private boolean znalezionoWSD(@Nullable Osoba osoba) {
        return osoba != null && osoba.getIdOsoby() != null;
    }

    private Osoba osoba(Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
        if (pusteDane(danePodstawowe)) {
            return null;
        }

        Osoba osoba = new Osoba();
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setPesel(danePodstawowe.getPESEL());
        return osoba;
    }

    /**
     * Data counts as empty when the block is missing or PESEL, surname and first name are all null
     * or empty.
     */
    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
        return danePodstawowe == null ||
                Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                        && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                        && Strings.isNullOrEmpty(danePodstawowe.getImie1());
    }

}
