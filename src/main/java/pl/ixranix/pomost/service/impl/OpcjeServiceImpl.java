package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.dao.OpcjeDAO;
import pl.ixranix.pomost.orm.Opcje;
import pl.ixranix.pomost.service.OpcjeService;

/**
 * Service that hands every call straight to the injected OpcjeDAO; the DAO must be set before any
 * method runs.
 */
public class OpcjeServiceImpl implements OpcjeService
{
	private OpcjeDAO opcjeDAO;
	
	public void save(Opcje opcje)
	{
		getOpcjeDAO().save(opcje);
	}
	
	public void update(Opcje opcje)
	{
		getOpcjeDAO().update(opcje);
	}
	
	public Opcje findByID(Integer id)
	{
		return getOpcjeDAO().findByID(id);
	}
	
	public void setOpcjeDAO(OpcjeDAO opcjeDAO)
	{
		this.opcjeDAO = opcjeDAO;
	}
	public OpcjeDAO getOpcjeDAO()
	{
		return opcjeDAO;
	}
}
