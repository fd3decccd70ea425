package pl.ixranix.pomost.empatia.otm.szablony;

import java.util.LinkedList;
import java.util.List;


import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.ObjectFactory;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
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
import pl.ixranix.pomost.empatia.otm.help.opis.OtmOpisDokumentu;
import pl.ixranix.pomost.empatia.otm.help.podstawowe.OtmDanePodstawowe;
import pl.ixranix.pomost.empatia.otm.wywiady.OtmHelpSzablonWywiad;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Version 4 of the part 6 template. It adds one person entry marked as the main person and sets
 * the template status before saving.
 */
public class SzablonCz6v4 extends SzablonWspolnev4 {

    public SzablonCz6v4(WywiadService ws, Wywiad szablonTTutworzonyStatus) {
        super(ws, szablonTTutworzonyStatus);
        this.setMarshallClass(Dokument.class);
        ObjectFactory of = new ObjectFactory();
        Dokument dokument = of.createDokument();

        System.out.println("DANE DO WYSŁANIA");
        System.out.println(szablonTTutworzonyStatus.getWywiadyOsoby());
        // The document header is set before line 234 reads its title; calling getTytul() on an
        // empty header would throw.
        dokument.setDaneDokumentu(OtmDanePodstawowe.createDanePodstawowev4());
        System.out.println(dokument.getDaneDokumentu().getTytul().getNazwa());
        dokument.setTrescDokumentu(of.createDokumentTrescDokumentu());
        dokument.setOpisDokumentu(OtmOpisDokumentu.create(aktSzWywiad.getIdWywiadu()));
        dokument.getTrescDokumentu().setWywiad(of.createDokumentTrescDokumentuWywiad());
        Dokument.TrescDokumentu.Wywiad w = dokument.getTrescDokumentu().getWywiad();
        w.setAdres(OtmHelpAdres.createAdresCz6v4(aktSzWywiad.getOsoba()));
        w.setAktualnaPomoc(OtmHelpAktPomoc.createAktualnaPomocCz6v4(aktSzWywiad));
        w.setCzyPomocNaNauke(OtmHelpNauka.create6CzyNaNaukev4(aktSzWywiad));
        w.setCzySam(OtmHelpCzySam.createv4(aktSzWywiad));
        w.setDataWywiadu(aktSzWywiad.getDataWywiadu() != null ? LocalDates.from(aktSzWywiad.getDataWywiadu()) : null);
        w.setDataZgloszenia(aktSzWywiad.getJopsDataZgl() != null ? LocalDates.from(aktSzWywiad.getJopsDataZgl()) : null);
        w.setDochody(OtmHelpDochody.createCz6v4(aktSzWywiad));
        System.out.println("imie: " + szablonTTutworzonyStatus.getOsoba().getImie());

        // Exactly one person is sent: the main person, with only first name and surname taken from
        // the record's Osoba. getOsoba() must not be null here.
        List<Dokument.TrescDokumentu.Wywiad.Osoba> osoby = new LinkedList<>();
        Dokument.TrescDokumentu.Wywiad.Osoba o = new Dokument.TrescDokumentu.Wywiad.Osoba();
        Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe = new Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe();
        danePodstawowe.setImie1(szablonTTutworzonyStatus.getOsoba().getImie());
        danePodstawowe.setNazwisko1(szablonTTutworzonyStatus.getOsoba().getNazwisko());
        // This single entry is flagged as the main person.
        danePodstawowe.setOsobaGlowna(TakNie.T);
        o.setDanePodstawowe(danePodstawowe);
        osoby.add(o);
        w.getOsoba().addAll(osoby);
        // This uses the non-v4 locality builder, unlike the other fields in this class.
        w.setMiejscowoscWywiadu(OtmHelpMiejscWywiad.createCz6(aktSzWywiad));
        w.setMieszkanie(OtmHelpMieszkanie.createCz6v4(aktSzWywiad));
        w.setNoweSrodowisko(OtmHelpNoweSrodowisko.createCz6v4(aktSzWywiad));
        w.setPotrzeby(OtmHelpPotrzeby.createCz6v4(aktSzWywiad));
        w.setPraca(OtmHelpPraca.createCz6v4(aktSzWywiad));
        w.setPracownikSocjalny(OtmHelpPracownik.createv4(aktSzWywiad));
        w.setWydatki(OtmHelpWydatki.create6v4(aktSzWywiad));
        w.setZdrowie(OtmHelpZdrowie.create6v4(aktSzWywiad));
        this.dokument = dokument;
        // The template status is set to 1 before the record is marked as an interview and saved,
        // so the saved record carries both.
        szablonTTutworzonyStatus.setStatusSzablonu(1);
        System.out.println("ustawiam wywiad9, status = " + szablonTTutworzonyStatus.getStatusSzablonu().toString());
        // There is no refresh before saving, unlike SzablonCz6, so the status change and any
        // in-memory edits are kept.
        OtmHelpSzablonWywiad.ustawJakoWywiad(szablonTTutworzonyStatus);
        ws.save(szablonTTutworzonyStatus);
    }
}
