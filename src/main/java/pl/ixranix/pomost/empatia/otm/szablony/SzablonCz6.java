package pl.ixranix.pomost.empatia.otm.szablony;


import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.ObjectFactory;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAdres;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAktPomoc;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpCzySam;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpDochody;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpMiejscWywiad;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpMieszkanie;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpNauka;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpNoweSrodowisko;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPotrzeby;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPraca;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPracownik;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWydatki;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpZdrowie;
import pl.ixranix.pomost.empatia.otm.wywiady.OtmHelpSzablonWywiad;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Part 6 template. It takes the document header and description prepared by the superclass instead
 * of building its own.
 */
public class SzablonCz6 extends SzablonWspolne {

    public SzablonCz6(WywiadService ws, Wywiad szablonTTutworzonyStatus) {
        super(ws, szablonTTutworzonyStatus);
        this.setMarshallClass(Dokument.class);
        ObjectFactory of = new ObjectFactory();
        Dokument dokument = of.createDokument();
        dokument.setTrescDokumentu(of.createDokumentTrescDokumentu());
        // daneDokumentuTyp and opisDokumentuTyp come from the superclass constructor, so the super
        // call has to run first.
        dokument.setDaneDokumentu(daneDokumentuTyp);
        dokument.setOpisDokumentu(opisDokumentuTyp);
        dokument.getTrescDokumentu().setWywiad(of.createDokumentTrescDokumentuWywiad());
        Dokument.TrescDokumentu.Wywiad w = dokument.getTrescDokumentu().getWywiad();
        w.setAdres(OtmHelpAdres.createAdresCz6(aktSzWywiad.getOsoba()));
        w.setAktualnaPomoc(OtmHelpAktPomoc.createAktualnaPomocCz6(aktSzWywiad));
        w.setCzyPomocNaNauke(OtmHelpNauka.create6CzyNaNauke(aktSzWywiad));
        w.setCzySam(OtmHelpCzySam.create(aktSzWywiad));
        w.setDataWywiadu(aktSzWywiad.getDataWywiadu() != null ? LocalDates.from(aktSzWywiad.getDataWywiadu()) : null);
        w.setDataZgloszenia(aktSzWywiad.getJopsDataZgl() != null ? LocalDates.from(aktSzWywiad.getJopsDataZgl()) : null);
        w.setDochody(OtmHelpDochody.createCz6(aktSzWywiad));
        // Contact type and length of stay in Poland are always sent as empty strings, never as
        // null.
        w.setJakiKontakt("");
        w.setMiejscowoscWywiadu(OtmHelpMiejscWywiad.createCz6(aktSzWywiad));
        w.setMieszkanie(OtmHelpMieszkanie.createCz6(aktSzWywiad));
        w.setNoweSrodowisko(OtmHelpNoweSrodowisko.createCz6(aktSzWywiad));
        w.setOkresPobytuWPolsce("");
        w.setPotrzeby(OtmHelpPotrzeby.createCz6(aktSzWywiad));
        w.setPraca(OtmHelpPraca.createCz6(aktSzWywiad));
        w.setPracownikSocjalny(OtmHelpPracownik.create(aktSzWywiad));
        w.setWydatki(OtmHelpWydatki.create6(aktSzWywiad));
        w.setZdrowie(OtmHelpZdrowie.create6(aktSzWywiad));
        this.dokument = dokument;

        // The record is refreshed from the store right before it is marked and saved. Changes made
        // to it in memory are dropped, while the document built above is not affected.
        ws.refresh(aktSzWywiad);
        OtmHelpSzablonWywiad.ustawJakoWywiad(aktSzWywiad);
        ws.save(aktSzWywiad);
    }
}
