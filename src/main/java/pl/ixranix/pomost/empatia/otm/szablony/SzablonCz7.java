package pl.ixranix.pomost.empatia.otm.szablony;


import pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz7.ObjectFactory;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAdres;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAutoryzacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpDaneDodatkowe;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpDanePodstawowe;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpMiejscWywiad;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPotrzeby;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPracownik;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpSytRodziny;
import pl.ixranix.pomost.empatia.otm.help.opis.OtmOpisDokumentu;
import pl.ixranix.pomost.empatia.otm.help.podstawowe.OtmDanePodstawowe;
import pl.ixranix.pomost.empatia.otm.wywiady.OtmHelpSzablonWywiad;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Part 7 template. It is built from a Wywiad record and marks it as an interview when created.
 */
public class SzablonCz7 extends SzablonWspolne {

    public SzablonCz7(WywiadService ws, Wywiad szablonTTutworzonyStatus) {
        super(ws, szablonTTutworzonyStatus);
        this.setMarshallClass(Dokument.class);
        ObjectFactory of = new ObjectFactory();
        Dokument dokument = of.createDokument();
        dokument.setTrescDokumentu(of.createDokumentTrescDokumentu());
        dokument.setDaneDokumentu(OtmDanePodstawowe.createDanePodstawowe());
        dokument.setOpisDokumentu(OtmOpisDokumentu.create(aktSzWywiad.getIdWywiadu()));
        dokument.getTrescDokumentu().setWywiad(of.createDokumentTrescDokumentuWywiad());
        Dokument.TrescDokumentu.Wywiad w = dokument.getTrescDokumentu().getWywiad();
        w.setAdresZamieszkania(OtmHelpAdres.createAdresCz7(aktSzWywiad.getOsoba()));
        w.setDaneDodatkowe(OtmHelpDaneDodatkowe.createCz7(aktSzWywiad));
        w.setDanePodstawowe(OtmHelpDanePodstawowe.createCz7(aktSzWywiad));
        w.setDataWywiadu(aktSzWywiad.getDataWywiadu() != null ? LocalDates.from(aktSzWywiad.getDataWywiadu()) : null);
        // Income and income per person are copied only when they are present, so a null leaves the
        // document field untouched.
        if (aktSzWywiad.getDochod() != null) {
            w.setDochod(aktSzWywiad.getDochod());
        }
        if (aktSzWywiad.getDochodNaOsobe() != null) {
            w.setDochodNaOsobe(aktSzWywiad.getDochodNaOsobe());
        }
        // getLiczbaOsob() must not be null or this throws. The value is widened to long through
        // int.
        w.setLiczbaOsob((long) aktSzWywiad.getLiczbaOsob().intValue());
        w.setMiejscowoscWywiadu(OtmHelpMiejscWywiad.createCz7(aktSzWywiad));
        w.setPotrzeby(OtmHelpPotrzeby.createCz7(aktSzWywiad));
        w.setPracownikSocjalny(OtmHelpPracownik.create(aktSzWywiad));
        w.setStraty(OtmHelpStraty.createCz7(aktSzWywiad));
        w.setSytuacja(OtmHelpSytRodziny.createCz7(aktSzWywiad));
        // An authorised interview keeps its stored authorisation; otherwise one is built
        // from the interview.
        if (this.isAutoryzowany()) {
            dokument.getTrescDokumentu().setAutoryzacja(autoryzacja);
        } else {
            dokument.getTrescDokumentu().setAutoryzacja(OtmHelpAutoryzacja.create(dokument.getTrescDokumentu().getWywiad()));
        }
        this.dokument = dokument;

        // The refresh reloads the record and drops unsaved in-memory changes before it is marked
        // and saved.
        ws.refresh(aktSzWywiad);
        OtmHelpSzablonWywiad.ustawJakoWywiad(aktSzWywiad);
        ws.save(aktSzWywiad);
    }
}
