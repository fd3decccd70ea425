package pl.ixranix.pomost.module.system.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * Form behind the entity repair screen. Every collection starts empty rather than null, so getters
 * are safe to iterate before the first request.
 */
public class NaprawPodmiotyForm extends MutableValidatorForm
{
	Map wyborPodmiotowDoZastapienia = new HashMap();
	String idPodmiotuZastepujacego = null;
	List listaPodmiotow = new ArrayList();
	Set<String> nazwyPodmiotow = new HashSet();
	Map<String, PodmiotGosp> nazwyZPodmiotow = new HashMap();
	Map<String, String> doZamianyPodmioty = new HashMap();

	public Map<String, String> getDoZamianyPodmioty()
	{
		return doZamianyPodmioty;
	}

	public void setDoZamianyPodmioty(Map<String, String> doZamianyPodmioty)
	{
		this.doZamianyPodmioty = doZamianyPodmioty;
	}

	public Set<String> getNazwyPodmiotow()
	{
		return nazwyPodmiotow;
	}

	public void setNazwyPodmiotow(Set<String> nazwyPodmiotow)
	{
		this.nazwyPodmiotow = nazwyPodmiotow;
	}

	public Map<String, PodmiotGosp> getNazwyZPodmiotow()
	{
		return nazwyZPodmiotow;
	}

	public void setNazwyZPodmiotow(Map<String, PodmiotGosp> nazwyZPodmiotow)
	{
		this.nazwyZPodmiotow = nazwyZPodmiotow;
	}

	public List getListaPodmiotow()
	{
		return listaPodmiotow;
	}

	public void setListaPodmiotow(List listaPodmiotow)
	{
		this.listaPodmiotow = listaPodmiotow;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// Only a mutable form is cleared. Otherwise the maps filled by the action survive the
		// reset that Struts runs before populating.
		if (isMutable()) {
			wyborPodmiotowDoZastapienia = new HashMap();
			idPodmiotuZastepujacego = null;
			nazwyPodmiotow = new HashSet();
			nazwyZPodmiotow = new HashMap();
			doZamianyPodmioty = new HashMap();
		}
	}

	public String getIdPodmiotuZastepujacego()
	{
		return idPodmiotuZastepujacego;
	}

	public void setIdPodmiotuZastepujacego(String idPodmiotuZastepujacego)
	{
		this.idPodmiotuZastepujacego = idPodmiotuZastepujacego;
	}

	public Map getWyborPodmiotowDoZastapienia()
	{
		return wyborPodmiotowDoZastapienia;
	}

	public void setWyborPodmiotowDoZastapienia(Map wyborPodmiotowDoZastapienia)
	{
		this.wyborPodmiotowDoZastapienia = wyborPodmiotowDoZastapienia;
	}

	/**
	 * Keyed access for the posted fields, wyborPodmiotowDoZastapieniaValue(id): the key is the
	 * subject's id as posted text.
	 */
	public Object getWyborPodmiotowDoZastapieniaValue(String key)
	{
		return this.wyborPodmiotowDoZastapienia.get(key);
	}

	/**
	 * Writes into whatever map is current. After reset that is a fresh map, so entries from an
	 * earlier request do not carry over.
	 */
	public void setWyborPodmiotowDoZastapieniaValue(String key, Object val)
	{
		this.wyborPodmiotowDoZastapienia.put(key, val);
	}
}
