package pl.ixranix.pomost.empatia.otm.szablony;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz5.ObjectFactory;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAdres;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAutoryzacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpDaneDodatkowe;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpDanePodstawowe;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpMiejscWywiad;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpNauka;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpOpieka;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPracownik;
import pl.ixranix.pomost.empatia.otm.help.opis.OtmOpisDokumentu;
import pl.ixranix.pomost.empatia.otm.help.podstawowe.OtmDanePodstawowe;
import pl.ixranix.pomost.empatia.otm.wywiady.OtmHelpSzablonWywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Version 4 of the part 5 template. It has the same flow as SzablonCz5 but uses the v4 helper
 * builders, logs errors instead of printing them, and has no locality override.
 */
public class SzablonCz5v4 extends SzablonWspolnev4 {

    private static final Logger log = LoggerFactory.getLogger(SzablonCz5v4.class);

    public SzablonCz5v4(WywiadService ws, Wywiad8 wywiadUsm) {
        // Passing null as the second argument makes wywiadUsm the only data source.
        super(ws, null, wywiadUsm);
        this.setMarshallClass(Dokument.class);
        ObjectFactory of = new ObjectFactory();
        Dokument dokument = of.createDokument();
        dokument.setTrescDokumentu(of.createDokumentTrescDokumentu());
        dokument.setDaneDokumentu(OtmDanePodstawowe.createDanePodstawowev4());
        dokument.setOpisDokumentu(OtmOpisDokumentu.create(wywiadUsm.getIdWywiadu()));
        dokument.getTrescDokumentu().setWywiad(of.createDokumentTrescDokumentuWywiad());
        Dokument.TrescDokumentu.Wywiad w = dokument.getTrescDokumentu().getWywiad();
        w.setAdresZamieszkania(OtmHelpAdres.createAdresCz5v4(wywiadUsm.getOsoba()));
        w.setDaneDodatkowe(OtmHelpDaneDodatkowe.createCz5v4(wywiadUsm));
        w.setDanePodstawowe(OtmHelpDanePodstawowe.createCz5v4(wywiadUsm));
        try {
            // A null date gives no date. A conversion failure is logged and the build goes on.
            w.setDataWywiadu(wywiadUsm.getDataWywiadu() != null ? LocalDates.from(wywiadUsm.getDataWywiadu()) : null);
        } catch (Exception e) {
            log.error("{}", e);
        }
        // Total income is set inside its own guard, so a failure here is logged and only this
        // field is left unset.
        try {
            w.setDochod(wywiadUsm.getLacznyDochod());
        } catch (Exception e) {
            log.error("{}", e);
        }
        w.setDochodNaOsobe(wywiadUsm.getDochodNaOsobe());
        w.setKryteriumDochodowe(wywiadUsm.getKryteriumDochodowe());
        w.setMiejscowoscWywiadu(OtmHelpMiejscWywiad.createCz5v4(wywiadUsm));
        w.setNauka(OtmHelpNauka.createCz5v4(wywiadUsm));
        w.setOpieka(OtmHelpOpieka.createCz5v4(wywiadUsm));
        w.setPracownikSocjalny(OtmHelpPracownik.createFromPrv4(wywiadUsm.getPracownik()));
        // This value is overwritten by line 127 later on.
        dokument.getTrescDokumentu().setAutoryzacja(OtmHelpAutoryzacja.createv4(dokument.getTrescDokumentu().getWywiad()));
        this.dokument = dokument;

        if (wywiadUsm.getKodSytuacjiRodzinnej() != null) {
            w.setSytuacjaRodzinna(wywiadUsm.getKodSytuacjiRodzinnej());
        }
        // This one is also discarded, because line 127 sets the authorisation again.
        dokument.getTrescDokumentu().setAutoryzacja(OtmHelpAutoryzacja.createv4(dokument));
        // The final authorisation is built after the family situation is set, so it reflects that
        // field.
        dokument.getTrescDokumentu().setAutoryzacja(OtmHelpAutoryzacja.createv4(dokument.getTrescDokumentu().getWywiad()));

        OtmHelpSzablonWywiad.ustawJakoWywiad(this.wywiadUsm);
        ws.save(this.wywiadUsm);
    }
}
