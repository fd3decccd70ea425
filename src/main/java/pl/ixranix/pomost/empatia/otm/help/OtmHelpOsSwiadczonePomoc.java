package pl.ixranix.pomost.empatia.otm.help;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;

public class OtmHelpOsSwiadczonePomoc {

    /**
     * IdSD and the second surname are always empty strings here, whatever the source person holds.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc createCz3Cz4(Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc d = new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc();
        Osoba o = aktSzWywiad.getOsoba();
        d.setIdSD("");
        d.setImie1(o.getImie());
        d.setImie2(o.getImie2());
        d.setKodPocztowy(o.getKodPocztowy());
        d.setMiejscowosc(o.getMiejscowosc());
        d.setNazwisko1(o.getNazwisko());
        d.setNazwisko2("");
        // A house number that is null or only whitespace leaves the field unset. Otherwise the
        // trimmed value is stored.
        if((o.getNrDomu()!=null)&&(o.getNrDomu().trim().length()>0)) d.setNrDomu(o.getNrDomu().trim());
        d.setNrLok(o.getNrLokalu());
        d.setUlica(o.getUlica());
        return d;
    }

}
