package pl.ixranix.pomost.action.sprawozdania;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;

@Component
@Scope("prototype")
public class ListaSprawozdanActionBean extends MainActionBean {   

    /**
     * Passes straight on to the report list at /listaSprawozdan.do with reqCode=listaSprawozdan.
     */
    @DefaultHandler
    public Resolution lista() {
        return new RedirectResolution("/listaSprawozdan.do").addParameter("reqCode", "listaSprawozdan");
    }
}
