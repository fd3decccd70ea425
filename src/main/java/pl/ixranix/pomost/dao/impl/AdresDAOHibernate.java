package pl.ixranix.pomost.dao.impl;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.AdresDAO;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.AdresOsobaPK;

/**
 * DAO for addresses and the person-address link rows, built on the Hibernate template.
 */
public class AdresDAOHibernate extends HibernateDaoSupport implements AdresDAO {

	public void save(AdresOsoba adresOsoba) {
		/** jezeli adresOsoba stanowiacy obiekt polaczenia miedzy osoba i adresem
		 * nie posiada identyfikatora zlozonego z id obu obiektow: osoby i adresu,
		 * to identyfikator jest tworzony i obiekt zapisywany jako nowy
		 * */
		if (adresOsoba.getComp_id() == null)
		{
			// The composite key is built from the ids of the linked address and person, so both
			// must already be set on the link object when it is first saved.
			adresOsoba.setComp_id(new AdresOsobaPK(adresOsoba.getAdres().getIdAdresu(),
				adresOsoba.getOsoba().getIdOsoby()));
			getHibernateTemplate().save(adresOsoba);
		}
		else
			getHibernateTemplate().update(adresOsoba);
	}
	
		
	public void refresh(Adres adres) {
		getHibernateTemplate().refresh(adres);
	}
	
	public void update(AdresOsoba adresOsoba) {
		getHibernateTemplate().update(adresOsoba);
	}
	public void remove(AdresOsoba adresOsoba) {
		getHibernateTemplate().delete(adresOsoba);
	}
	
	
	/**
	 * Before saving, every text field is trimmed and a null becomes an empty string, so stored
	 * addresses never hold null or padded text in these fields.
	 */
	public void save(Adres adres) {
	    if (adres != null)
	    {
			if (adres.getMiejscowosc() != null)
				adres.setMiejscowosc(adres.getMiejscowosc().trim());
			else
			    adres.setMiejscowosc("");
			if (adres.getGmina() != null)
				adres.setGmina(adres.getGmina().trim());
			else
			    adres.setGmina("");
			if (adres.getUlica() != null)
				adres.setUlica(adres.getUlica().trim());
			else
			    adres.setUlica("");
			
			if (adres.getKodPocztowy() != null)
				adres.setKodPocztowy(adres.getKodPocztowy().trim());
			else
			    adres.setKodPocztowy("");
			
			if (adres.getPoczta() != null)
				adres.setPoczta(adres.getPoczta().trim());
			else
			    adres.setPoczta("");
			
			if (adres.getWojewodztwo() != null)
			    adres.setWojewodztwo(adres.getWojewodztwo().trim());
			else
			    adres.setWojewodztwo("");
	    }
	    // A null address skips the normalisation but is still handed to saveOrUpdate.
	    getHibernateTemplate().saveOrUpdate(adres);
	}
}
