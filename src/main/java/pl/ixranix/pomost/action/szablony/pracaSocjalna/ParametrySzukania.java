package pl.ixranix.pomost.action.szablony.pracaSocjalna;

import com.google.common.base.MoreObjects;

import pl.ixranix.pomost.util.Archiwum;

/**
 * Paging and archive filter of the social work print templates list; pages count from 0, 20 rows
 * a page when not bound. A null archive filter lists all templates.
 */
public class ParametrySzukania {

    /**
     * Kept null until bound; the getters put in page 0 and 20 rows, so callers never get null for
     * paging.
     */
    private Integer strona;
    private Integer ileNaStronie;
    private Archiwum archiwum;

    public Integer getStrona() {
        return MoreObjects.firstNonNull(strona, 0);
    }

    public void setStrona(Integer strona) {
        this.strona = strona;
    }

    public Integer getIleNaStronie() {
        return MoreObjects.firstNonNull(ileNaStronie, 20);
    }

    public void setIleNaStronie(Integer ileNaStronie) {
        this.ileNaStronie = ileNaStronie;
    }

    public Archiwum getArchiwum() {
        return archiwum;
    }

    public void setArchiwum(Archiwum archiwum) {
        this.archiwum = archiwum;
    }
}
