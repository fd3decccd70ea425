package pl.ixranix.piecza.action.wnioski.dw;

import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.OsobaRodzinaDAO;
import pl.ixranix.pomost.dao.ZalacznikDoWnioskuDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.ZalacznikDoWnioskuService;
import pl.ixranix.pomost.util.Archiwum;

@Component
@Scope("prototype")
public class Osoby500ActionBean extends MainActionBean{

    @Autowired
    private OsobaRodzinaDAO osobaRodzinaDAO;
    @Autowired
    private ZalacznikDoWnioskuService zalacznikDoWnioskuService;
    @Autowired
    private ZalacznikDoWnioskuDAO zalacznikiDoWnioskuDAO;

    private Wniosek wniosek;
    private ZalacznikDoWniosku zal;
    private List<Osoba> osoby;


    /**
     * Family members of the applicant who are not yet attached as PR500IO attachments to this
     * wniosek. For example, 4 members with 1 attached leaves 3.
     */
    public List<Osoba> dostepneOsoby() {
        List<Osoba> ret = osobaRodzinaDAO.findCzlonkowie(wniosek.getOsobaByIdOsoby().getRodzina());
        List<ZalacznikDoWniosku> zalaczniki = zalacznikiDoWnioskuDAO.zalaczniki(wniosek, ZalacznikDoWniosku.Kod.PR500IO);
        if (zalaczniki!=null){
            for (ZalacznikDoWniosku zal : zalaczniki) {
                // Removal relies on Osoba equality; an attachment whose person is not in the list
                // leaves it unchanged.
                ret.remove(zal.getOsoba());
            }
        }
        return ret;
    }

    public Resolution dodajOsoby(){
        return new ForwardResolution("/jsp/wniosek/rodzina500/osoby.jsp");
    }

    /**
     * Only warns on display and does not block it. Saving and removal are blocked in
     * walidujZapisUsuwanie.
     */
    @ValidationMethod(on="dodajOsoby")
    public void walidujCzyJestDecyzjaForm() {
        //sprawdzamy czy są jakieś decyzje archiwalne
        if (!wniosek.getDecyzje().isEmpty()) {
            for (Decyzja d : wniosek.getDecyzje()) {
                if (Archiwum.ARCHIWALNE.equals(d.getArchiwum())) {
                    // Adds the message once for each archived decision, so two such decisions show
                    // it twice.
                    getCtx().getMessages().add(new SimpleMessage("Dla tego wniosku wydano już decyzję.", new Object[0]));
                }
            }
        }
    }

    /**
     * A null osoby saves nothing and still redirects. The same person selected again gets another
     * attachment, with no duplicate check.
     */
    public Resolution zapisz(){
        if(osoby!=null){
            for (Osoba osoba : osoby) {
                ZalacznikDoWniosku zalacznik = new ZalacznikDoWniosku();
                zalacznik.setWniosek(wniosek);
                zalacznik.setOsoba(osoba);
                // valueOf throws IllegalArgumentException if the enum has no PR500IO constant.
                zalacznik.setKodZalacznika(ZalacznikDoWniosku.Kod.valueOf("PR500IO"));
                zalacznikDoWnioskuService.save(zalacznik);
            }
        }
        return new RedirectResolution(WniosekRodz500ActionBean.class, "pokaz").addParameter("wniosek", wniosek.getIdWniosku());
    }

    public Resolution usun() {
        // The id is taken before removal because zal cannot be used to find it afterwards.
        Integer wniosekId = zal.getWniosek().getIdWniosku();
        zalacznikDoWnioskuService.remove(zal.getId());
        return new RedirectResolution(Osoby500ActionBean.class, "dodajOsoby").addParameter("wniosek", wniosekId);
    }

    @ValidationMethod(on = {"zapisz", "usun"})
    public void walidujZapisUsuwanie(){
         // For "usun" only zal is bound, so wniosek is taken from it; if both are null this throws
         // NullPointerException.
         if(wniosek==null){
            wniosek = zal.getWniosek();
        }

        //sprawdzamy czy są jakieś decyzje archiwalne
        if (!wniosek.getDecyzje().isEmpty()) {
            for (Decyzja d : wniosek.getDecyzje()) {
                if (Archiwum.ARCHIWALNE.equals(d.getArchiwum())) {
                    // A global error stops the event handler, so no attachments are changed once
                    // an archived decision exists.
                    getCtx().getValidationErrors().addGlobalError(new SimpleError("Nie można edytować wniosku ponieważ na jego podstawie wydano już decyzję.", new Object[0]));
                }
            }
        }
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public ZalacznikDoWniosku getZal() {
        return zal;
    }

    public void setZal(ZalacznikDoWniosku zal) {
        this.zal = zal;
    }

    public List<Osoba> getOsoby() {
        return osoby;
    }

    public void setOsoby(List<Osoba> osoby) {
        this.osoby = osoby;
    }

}
