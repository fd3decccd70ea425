package pl.ixranix.pomost.empatia.otm.szablony;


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
 * Builds the part 5 interview document from a Wywiad8 record in the constructor, then marks that
 * record as an interview and saves it, so creating an instance always writes to the store.
 */
public class SzablonCz5 extends SzablonWspolne {

    public SzablonCz5(WywiadService ws, Wywiad8 wywiadUsm) {
        // The middle argument is passed as null, which makes the Wywiad8 record the only source of
        // data for this template.
        super(ws, null, wywiadUsm);
        this.setMarshallClass(Dokument.class);
        ObjectFactory of = new ObjectFactory();
        Dokument dokument = of.createDokument();
        // The content section must exist before line 32 fetches it, or getTrescDokumentu() would
        // return null there.
        dokument.setTrescDokumentu(of.createDokumentTrescDokumentu());
        dokument.setDaneDokumentu(OtmDanePodstawowe.createDanePodstawowe());
        dokument.setOpisDokumentu(OtmOpisDokumentu.create(wywiadUsm.getIdWywiadu()));
        dokument.getTrescDokumentu().setWywiad(of.createDokumentTrescDokumentuWywiad());
        Dokument.TrescDokumentu.Wywiad w = dokument.getTrescDokumentu().getWywiad();
        w.setAdresZamieszkania(OtmHelpAdres.createAdresCz5(wywiadUsm.getOsoba()));
        w.setDaneDodatkowe(OtmHelpDaneDodatkowe.createCz5(wywiadUsm));
        w.setDanePodstawowe(OtmHelpDanePodstawowe.createCz5(wywiadUsm));
        try {
            // A null interview date is passed on as null. Any exception from the conversion is
            // printed and skipped, so the other fields are still filled in.
            w.setDataWywiadu(wywiadUsm.getDataWywiadu() != null ? LocalDates.from(wywiadUsm.getDataWywiadu()) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        w.setDochod(wywiadUsm.getLacznyDochod());
        w.setDochodNaOsobe(wywiadUsm.getDochodNaOsobe());
        w.setKryteriumDochodowe(wywiadUsm.getKryteriumDochodowe());
        w.setMiejscowoscWywiadu(OtmHelpMiejscWywiad.createCz5(wywiadUsm));
        w.setNauka(OtmHelpNauka.createCz5(wywiadUsm));
        w.setOpieka(OtmHelpOpieka.createCz5(wywiadUsm));
        w.setPracownikSocjalny(OtmHelpPracownik.createFromPr(wywiadUsm.getPracownik()));
        // The authorisation is built from the interview as it stands at this point. Fields set
        // after this, such as family situation and locality, are not in this value.
        dokument.getTrescDokumentu().setAutoryzacja(OtmHelpAutoryzacja.create(dokument.getTrescDokumentu().getWywiad()));
        this.dokument = dokument;

        if (wywiadUsm.getKodSytuacjiRodzinnej() != null) {
            w.setSytuacjaRodzinna(wywiadUsm.getKodSytuacjiRodzinnej());
        }
        // This authorisation is replaced straight away by the next line, so only the
        // interview-based value is kept.
        dokument.getTrescDokumentu().setAutoryzacja(OtmHelpAutoryzacja.create(dokument));
        // The last call wins, so the stored authorisation is the one built from the interview
        // after the family situation was set.
        dokument.getTrescDokumentu().setAutoryzacja(OtmHelpAutoryzacja.create(dokument.getTrescDokumentu().getWywiad()));
        // When the record holds its own locality, it replaces the value set at line 45. The
        // authorisation has already been built by then.
        if (wywiadUsm.getW8miejscowosc() != null) {
            w.setMiejscowoscWywiadu(wywiadUsm.getW8miejscowosc());
        }
        // The record is marked as an interview only after the document is fully assembled, and the
        // save keeps that state.
        OtmHelpSzablonWywiad.ustawJakoWywiad(this.wywiadUsm);
        ws.save(this.wywiadUsm);
    }
}
