package pl.ixranix.pomost.action.system;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;

@Component
@Scope("prototype")
public class ListaZasilkowActionBean extends MainActionBean {

    @DefaultHandler
    public Resolution lista() {
        // Sorts a copy by code, so the shared static list keeps its own order.
        List<ZasilekBean> zasilki = Zasilki.listaWszystkichZasilkowINadTypy.stream()
                .sorted(Comparator.comparing(ZasilekBean::getKod))
                .collect(Collectors.toList());
        // The sorted list is read by the JSP under the name "zasilki".
        context.setRequestAttribute("zasilki", zasilki);
        return new ForwardResolution("/jsp/system/zasilki/lista.jsp");
    }

}
