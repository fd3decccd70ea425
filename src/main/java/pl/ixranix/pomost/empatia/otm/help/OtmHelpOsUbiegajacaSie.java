package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;

public class OtmHelpOsUbiegajacaSie {

    /**
     * Throws NullPointerException if the person or their id is null, because toString is called
     * directly on the id.
     */
    public static Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie createCz1Cz2(Wywiad aktSzWywiad) {
        Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie os = new Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie();
        Osoba wOs = aktSzWywiad.getOsoba();
        os.setIdSD(aktSzWywiad.getOsoba().getIdOsoby().toString());
        os.setImie1(wOs.getImie());
        os.setImie2(wOs.getImie2());
        os.setKodPocztowy(wOs.getKodPocztowy());
        os.setMiejscowosc(wOs.getMiejscowosc());
        os.setNazwisko1(wOs.getNazwisko());
        os.setNazwisko2("");
        // Whitespace-only numbers are skipped. " 12 " is stored as "12".
        if((wOs.getNrDomu()!=null)&&(wOs.getNrDomu().trim().length()>0)) os.setNrDomu(wOs.getNrDomu().trim());
        os.setNrLok(wOs.getNrLokalu());
        os.setUlica(wOs.getUlica());
        // Remarks and the second surname are always sent as empty strings.
        os.setUwagi("");
        return os;
    }

    /**
     * Produces exactly the same output as createCz1Cz2. Keep the two in step when editing either
     * one.
     */
    public static Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie createCz1Cz2v4(Wywiad aktSzWywiad) {
        Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie os = new Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie();
        Osoba wOs = aktSzWywiad.getOsoba();
        os.setIdSD(aktSzWywiad.getOsoba().getIdOsoby().toString());
        os.setImie1(wOs.getImie());
        os.setImie2(wOs.getImie2());
        os.setKodPocztowy(wOs.getKodPocztowy());
        os.setMiejscowosc(wOs.getMiejscowosc());
        os.setNazwisko1(wOs.getNazwisko());
        os.setNazwisko2("");
        if((wOs.getNrDomu()!=null)&&(wOs.getNrDomu().trim().length()>0)) os.setNrDomu(wOs.getNrDomu().trim());
        os.setNrLok(wOs.getNrLokalu());
        os.setUlica(wOs.getUlica());
        os.setUwagi("");
        return os;
    }
}
