package pl.ixranix.pomost.util.objects;

import javax.servlet.http.HttpServletRequest;

import uk.ltd.getahead.dwr.WebContextFactory;

public class PostepMonitor {

	/**
	 * Reads the session attribute postepInfo; when absent, a fresh zeroed object is returned and
	 * not stored.
	 */
	public PostepInfo getPostepInfo() {
		HttpServletRequest req = WebContextFactory.get().getHttpServletRequest();
		if(req.getSession().getAttribute("postepInfo")!=null)
			return (PostepInfo) req.getSession().getAttribute("postepInfo");
		else 
			return new PostepInfo();
	}

}
