package pl.ixranix.pomost.util.settings;

import java.util.Properties;

import org.apache.struts.action.ActionServlet;

public class PomostSettings {
	
	ActionServlet servlet = null;
	Properties p = null;
	
	public PomostSettings(ActionServlet srv){
		servlet = srv;
		// Needs the servlet context attribute "properties" to be set before this runs; otherwise p
		// is null and getKatalogZapisuPlikowGenerowanych throws.
		p = (Properties)servlet.getServletContext().
		getAttribute("properties");
		
	}	
		
	public String getKatalogZapisuPlikowGenerowanych(){
		// Read again on every call, so a change to the properties takes effect at once; returns
		// null if "katalog.plikow" is missing.
		katalogPlikow = p.getProperty("katalog.plikow");
		return katalogPlikow;
	}
	
	public String getKatalogPublikacji(){
		// getRealPath can return null when the application is not unpacked to disk.
		return servlet.getServletContext().getRealPath("/");
	}
	
	public String getUrl() {
		return String.valueOf(servlet.getServletContext().getContextPath());
	}

	private String katalogPlikow = "";
}
