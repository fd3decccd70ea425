package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.dao.AdresDAO;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.service.AdresService;

/**
 * Delegates every call straight to AdresDAO; the DAO must be injected through the setter before
 * any method is used.
 */
public class AdresServiceImpl implements AdresService  {

    private AdresDAO adresDAO;
    
    @Override
    public void save(AdresOsoba adresOsoba) {
        adresDAO.save(adresOsoba);
    }

    public AdresDAO getAdresDAO() {
        return adresDAO;
    }

    public void setAdresDAO(AdresDAO adresDAO) {
        this.adresDAO = adresDAO;
    }

    @Override
    public void remove(AdresOsoba adresOsoba) {
        adresDAO.remove(adresOsoba);
    }

    @Override
    public void save(Adres adres) {
        adresDAO.save(adres);
    }

	@Override
	public void refresh(Adres adres) {
		adresDAO.refresh(adres);
		
	}

	@Override
	public void update(AdresOsoba adresOsoba) {
		adresDAO.update(adresOsoba);
		
	}
}
