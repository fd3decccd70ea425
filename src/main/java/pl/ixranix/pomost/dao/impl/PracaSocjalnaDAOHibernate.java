/*
 * Reads, saves and deletes social-work records (PracaSocjalna) and their forms of work through
 * Spring's HibernateTemplate. usun, zapiszLubUaktualnij and znajdzPoId make the same template
 * calls as remove, save and findById. wyszukaj builds an HQL filter and hands it to
 * StronaHQL.strona to be run as one page.
 */
package pl.ixranix.pomost.dao.impl;

import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.pracasocjalna.dto.PracaSocjalnaWyszukiwanie;
import java.util.ArrayList;
import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PracaSocjalnaDAO;
import pl.ixranix.pomost.orm.FormaPracySocjalnej;
import pl.ixranix.pomost.orm.PracaSocjalna;

public class PracaSocjalnaDAOHibernate extends HibernateDaoSupport implements PracaSocjalnaDAO {

	@Override
	public List findByKlientId(Integer id) {
		
		// The Integer id is bound against the osoba property, so it is compared with that
		// association's identifier; results are ordered by date.
		return getHibernateTemplate().find("from PracaSocjalna ps where ps.osoba = ? order by ps.dataPracySocjalnej", id);
	}
	
	
	@Override
	public PracaSocjalna findById(
			Integer id) {
		
		// get returns null when no row has this id.
		return (PracaSocjalna)getHibernateTemplate().get(PracaSocjalna.class, id);	
	}

	@Override
	public void save(PracaSocjalna praca) {
		
		getHibernateTemplate().saveOrUpdate(praca);
	}


	@Override
	public void remove(PracaSocjalna praca) {
		
		getHibernateTemplate().delete(praca);
	}
	
	@Override
	public List findFormyPracyByIdPracy(Integer idPracy) {
		
		// As above, the Integer is bound against the pracaSocjalna association.
		return getHibernateTemplate().find("from FormaPracySocjalnej forma where forma.pracaSocjalna = ?", idPracy);
	}

	@Override
	public void removeFormaPracy(FormaPracySocjalnej formaPracy) {
		
		getHibernateTemplate().delete(formaPracy);		
	}
	
	@Override
	public void saveFormaPracy(FormaPracySocjalnej formaPracy) {
		
		getHibernateTemplate().saveOrUpdate(formaPracy);		
	}

    public void usun(PracaSocjalna pracaSocjalna) {
        getHibernateTemplate().delete(pracaSocjalna);
    }

    public void zapiszLubUaktualnij(PracaSocjalna pracaSocjalna) {
        getHibernateTemplate().saveOrUpdate(pracaSocjalna);
    }

    public PracaSocjalna znajdzPoId(Integer id) {
        return (PracaSocjalna) getHibernateTemplate().get(PracaSocjalna.class, id);
    }

	public Strona<PracaSocjalna> wyszukaj(PracaSocjalnaWyszukiwanie wyszukiwanie) {
		// The constant condition 1 = 1 lets each optional filter be appended with a leading "and".
		StringBuilder zapytanie = new StringBuilder("from PracaSocjalna p where 1 = 1");
		// Values must be added in the same order as the ? placeholders, since binding is
		// positional.
		List<Object> parametry = new ArrayList<Object>();
		// Without an idOsoby, every record matches.
		if (wyszukiwanie.getIdOsoby() != null) {
			zapytanie.append(" and p.osoba.idOsoby = ?");
			parametry.add(wyszukiwanie.getIdOsoby());
		}
		// Passes the query, parameters, paging settings, alias p and sort clause. Newest date
		// comes first, and idPracySocjalnej desc fixes the order among records on the same date.
		return StronaHQL.strona(getHibernateTemplate(), zapytanie.toString(), parametry, wyszukiwanie.getStronicowanie(), "p",
				"p.dataPracySocjalnej desc, p.idPracySocjalnej desc");
	}
}
