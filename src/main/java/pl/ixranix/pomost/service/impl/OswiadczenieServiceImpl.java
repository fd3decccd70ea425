package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.OswiadczenieDAO;
import pl.ixranix.pomost.orm.Oswiadczenie;
import pl.ixranix.pomost.service.OswiadczenieService;

/**
 * Thin delegate over OswiadczenieDAO with no checks of its own; remove works by id, not by object.
 */
public class OswiadczenieServiceImpl implements OswiadczenieService {

	private OswiadczenieDAO oswiadczenieDAO;
	
	public List findByKlientId(Integer id)
	{
		return oswiadczenieDAO.findByKlientId(id);
	}

	public List findAll()
	{
		return oswiadczenieDAO.findAll();
	}

	public void save(Oswiadczenie oswiadczenie)
	{
		oswiadczenieDAO.save(oswiadczenie);
	}

	public Oswiadczenie findById(Integer id)
	{
		return oswiadczenieDAO.findById(id);
	}

	public void remove(Integer id)
	{
		oswiadczenieDAO.remove(id);
	}

	public OswiadczenieDAO getOswiadczenieDAO() {
		return oswiadczenieDAO;
	}

	public void setOswiadczenieDAO(OswiadczenieDAO oswiadczenieDAO)
	{
		this.oswiadczenieDAO = oswiadczenieDAO;
	}

}
