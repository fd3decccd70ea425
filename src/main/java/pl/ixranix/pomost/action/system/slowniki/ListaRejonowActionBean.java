package pl.ixranix.pomost.action.system.slowniki;

import java.util.List;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.SlowoService;

/**
 * Lists the words of the "Rejon" dictionary, which the JSP reads through slowa().
 */
@Component
@Scope("prototype")
public class ListaRejonowActionBean extends MainActionBean {

    @Autowired
    private SlowoService slowoService;

    @DefaultHandler
    public Resolution lista() {
        return new ForwardResolution("/jsp/system/slowniki/rejon/lista.jsp");
    }

    /**
     * Queried on every call; nothing is cached.
     */
    public List<Slowo> slowa() {
        return slowoService.findSlowaBySlownik("Rejon");
    }

}
