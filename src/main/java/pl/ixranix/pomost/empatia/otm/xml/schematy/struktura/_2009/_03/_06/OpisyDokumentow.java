package pl.ixranix.pomost.empatia.otm.xml.schematy.struktura._2009._03._06;

import com.google.common.primitives.Ints;

import javax.annotation.Nullable;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.service.WywiadService;

/**
 * The description (OpisDokumentu) of the interview documents exchanged with the terminals. A
 * template names in its CID the system's interview it was made from; when the filled-in interview
 * comes back, the interview built from it is linked to that one as the interview it is based on.
 */
@Component
public class OpisyDokumentow {

    @Autowired
    private WywiadService wywiadService;

    @Autowired
    private SessionFactory sessionFactory;

    public OpisDokumentuTyp opisDokumentuTyp(Wywiad wywiad) {
        return opis(wywiad.getIdWywiadu());
    }

    /**
     * Part 6 names the interview it belongs to.
     */
    public OpisDokumentuTyp opisDokumentuTyp(Wywiad9 wywiad9) {
        // The part must have its interview; otherwise this call throws a NullPointerException.
        return opis(wywiad9.getWywiad().getIdWywiadu());
    }

    public OpisDokumentuTyp opisDokumentuTyp(Wywiad234E wywiad) {
        return opis(wywiad.getIdWywiadu());
    }

    public OpisDokumentuTyp opisDokumentuTyp(Wywiad234AAB wywiad) {
        return opis(wywiad.getIdWywiadu());
    }

    public void importuj(@Nullable OpisDokumentuTyp opis, Wywiad wywiad) {
        // Without a usable CID, the link keeps its current value and is not cleared.
        Integer id = idWywiadu(opis);
        if (id != null) {
            wywiad.setWywiad(wywiadService.findById(id));
        }
    }

    public void importuj(@Nullable OpisDokumentuTyp opis, Wywiad8 wywiad8) {
        Integer id = idWywiadu(opis);
        if (id != null) {
            // Here the CID is resolved through findByWywiad8Id, and the result becomes the
            // interview being updated.
            wywiad8.setAktualizowanyWywiad(wywiadService.findByWywiad8Id(id));
        }
    }

    /**
     * The CID of part 6 names the interview the part belongs to, so it is the interview of the
     * part that gets linked.
     */
    public void importuj(@Nullable OpisDokumentuTyp opis, Wywiad9 wywiad9) {
        importuj(opis, wywiad9.getWywiad());
    }

    public void importuj(@Nullable OpisDokumentuTyp opis, Wywiad234E wywiad) {
        Integer id = idWywiadu(opis);
        if (id != null) {
            // This needs a Hibernate session bound to the current context. Session.get returns
            // null for an unknown id, which then clears the link.
            wywiad.setWywiad(sessionFactory.getCurrentSession().get(Wywiad234E.class, id));
        }
    }

    private static OpisDokumentuTyp opis(Integer idWywiadu) {
        OpisDokumentuTyp opis = new OpisDokumentuTyp();
        // A null id is written as the CID "null", which idWywiadu reads back as null.
        opis.getCID().add(String.valueOf(idWywiadu));
        return opis;
    }

    /**
     * The first CID entry as an interview id; null when there is none or it is not a number.
     */
    @Nullable
    static Integer idWywiadu(@Nullable OpisDokumentuTyp opis) {
        if (opis == null || opis.getCID() == null || opis.getCID().isEmpty() || opis.getCID().get(0) == null) {
            return null;
        }
        // Only the first CID is read. tryParse returns null, without throwing, for non-numbers and
        // values outside the int range. For example, " 42 " gives 42 and "42a" gives null.
        return Ints.tryParse(String.valueOf(opis.getCID().get(0)).trim());
    }
}
