package pl.ixranix.pomost.action.decyzje;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;

/**
 * Prototype scope gives each request its own instance, so the bound postanowienie field is never
 * shared between requests.
 */
@Component
@Scope("prototype")
public class PostanowienieDispatchActionBean extends MainActionBean {

    private Decyzja postanowienie;

    public Resolution nowe() {
        // Always starts a new postanowienie of the one urgent-care type, for the person of the
        // bound postanowienie; requires postanowienie and its osoba to be bound, else a
        // NullPointerException.
        return new ForwardResolution(PostanowienieActionBean.class, "nowe")
                .addParameter("postanowienie.osoba", postanowienie.getOsoba().getIdOsoby())
                .addParameter("postanowienie.typDecyzji", Decyzja.TypDecyzji._POSTANOWIENIE_USLUGI_OPIEKUNCZE_PILNE.name());
    }

    public Resolution pokaz() {
        // Only the urgent-care type is routed; any other type throws, so a new type needs a case
        // here and in edytuj.
        switch (postanowienie.getTypDecyzji()) {

            case _POSTANOWIENIE_USLUGI_OPIEKUNCZE_PILNE:
                return new ForwardResolution(PostanowienieActionBean.class, "pokaz")
                        .addParameter("postanowienie", postanowienie.getIdDecyzji());
            default:
                throw new IllegalArgumentException("Nieznany typ postanowienia '" + postanowienie.getTypDecyzji() + "'");
        }
    }

    public Resolution edytuj() {
        switch (postanowienie.getTypDecyzji()) {
            case _POSTANOWIENIE_USLUGI_OPIEKUNCZE_PILNE:
                // No id parameter is added, unlike pokaz.
                return new ForwardResolution(PostanowienieActionBean.class, "edytuj");
            default:
                throw new IllegalArgumentException("Nieznany typ postanowienia '" + postanowienie.getTypDecyzji() + "'");
        }
    }

    public Decyzja getPostanowienie() {
        return postanowienie;
    }

    public void setPostanowienie(Decyzja postanowienie) {
        this.postanowienie = postanowienie;
    }
}
