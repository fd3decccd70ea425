package pl.ixranix.pomost.module.wniosek.form;

import com.google.common.collect.ImmutableSortedSet;

import java.io.Serializable;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.util.Komparatory;

@lombok.Builder
@lombok.AllArgsConstructor
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class ListaWnioskowForm extends ActionForm implements Serializable {

    private static final long serialVersionUID = 1L;

    private ParametrySzukania parametry;

    /**
     * Sets the starting search: current archive, 20 rows per page, first page (zero-based), sorted
     * by date, with empty person and entity objects so that nested form fields can be bound
     * without null checks.
     */
    public ListaWnioskowForm() {
        parametry = new ParametrySzukania();
        parametry.setArchiwum(Archiwum.AKTUALNE);
        parametry.setIleNaStronie(20);
        parametry.setOsoba(new Osoba());
        parametry.setPodmiot(new PodmiotGosp());
        parametry.setSortedBy(ParametrySzukania.SortowanePo.DATA);
        parametry.setStrona(0);
    }

    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);
        // Resetting copies a freshly built form into this one, so reset restores exactly the
        // constructor's defaults. Any default added to the constructor is picked up here without
        // further change.
        ListaWnioskowFormObject.assign(this, new ListaWnioskowForm());
    }

    public Set<Archiwum> typyArchiwum() {
        return EnumSet.allOf(Archiwum.class);
    }

    /**
     * The types are sorted by their description using the alphanumeric comparator. Two types with
     * equal descriptions would collapse into one entry, because the sorted set treats them as
     * duplicates.
     */
    public Set<Wniosek.TypWniosku> typyWnioskow() {
        return EnumSet.allOf(Wniosek.TypWniosku.class)
                .stream()
                .collect(ImmutableSortedSet.toImmutableSortedSet(Comparator.comparing(Wniosek.TypWniosku::getOpis, Komparatory.ALPHANUM_COMPARATOR)));
    }

}
