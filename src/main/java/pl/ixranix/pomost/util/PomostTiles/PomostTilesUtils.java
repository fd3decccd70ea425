package pl.ixranix.pomost.util.PomostTiles;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import org.apache.struts.tiles.ComponentDefinition;
import org.apache.struts.tiles.DefinitionsFactoryException;
import org.apache.struts.tiles.FactoryNotFoundException;
import org.apache.struts.tiles.TilesUtil;

public class PomostTilesUtils extends TilesUtil{
	
	/**
	 * Returns the named Tiles definition with its "body" attribute set to the given page.
	 */
	public ComponentDefinition getDefinition(String compDefName,
			ServletRequest request,
			ServletContext servletContext,
			String body) throws FactoryNotFoundException, DefinitionsFactoryException {
		
		// A copy of the shared definition is returned, so the "body" value applies to this
		// request only; a missing name or factory is reported through the
		// declared exceptions.
		ComponentDefinition component = new ComponentDefinition(TilesUtil.getDefinition(compDefName, request, servletContext));
		component.putAttribute("body", body);
		return component;
	}
	
}
