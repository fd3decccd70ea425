package pl.ixranix.pomost.action.wyszukiwanie.wyniki;

import java.time.LocalDateTime;
import java.util.List;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych;
import pl.ixranix.pomost.service.wyszukiwanie.OZPSService;

/**
 * Prototype scope gives each request a new instance, because the bound parameters live in fields.
 */
@Component
@Scope("prototype")
public class ZapiszWynikActionBean extends MainActionBean {
    
    @Autowired
    private OZPSService ozpsService;
    
    private List<Osoba> osoby;   
    private List<Rodzina> rodziny;
    private String opisGenerowania;
    private String className;    
    /**
     * The form bytes and its class name are stored unchanged with the set, together with the
     * description.
     */
    private byte[] storedForm;


    public Resolution zapisz() {
        ZestawDanychSprawozdawczych zestaw = new ZestawDanychSprawozdawczych();
        zestaw.setStoredForm(storedForm);
        zestaw.setFormClassName(className);
        zestaw.setOpis(opisGenerowania);
        zestaw.setCzas(LocalDateTime.now());
        
        // Either list may be null, and both are passed to zapisz as bound.
        ozpsService.zapisz(zestaw, rodziny, osoby);
        // The id is read only after zapisz, because the new object gets no id in this method.
        return new RedirectResolution(PrezentacjaZestawuDanychActionBean.class, "pokaz").addParameter("zestaw", zestaw.getId()); 
    }

    public List<Osoba> getOsoby() {
        return osoby;
    }

    public void setOsoby(List<Osoba> osoby) {
        this.osoby = osoby;
    }

    public List<Rodzina> getRodziny() {
        return rodziny;
    }

    public void setRodziny(List<Rodzina> rodziny) {
        this.rodziny = rodziny;
    }

    public String getOpisGenerowania() {
        return opisGenerowania;
    }

    public void setOpisGenerowania(String opisGenerowania) {
        this.opisGenerowania = opisGenerowania;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public byte[] getStoredForm() {
        return storedForm;
    }

    public void setStoredForm(byte[] storedForm) {
        this.storedForm = storedForm;
    }
    
}
