package pl.ixranix.pomost.util;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads the User-Agent header once, in the constructor; a missing header gives false for both
 * flags.
 */
public class BrowserDetector {

  private boolean isFirefox;

  private boolean isMSIE;

  public BrowserDetector(HttpServletRequest request) {

  	String ua = request.getHeader("User-Agent");

  	this.isFirefox = ((ua != null) && (ua.indexOf("Firefox/") != -1));

  	this.isMSIE = ((ua != null) && (ua.indexOf("MSIE") != -1));
  }

  public boolean isFirefox() {
  	return isFirefox;
  }
  /**
   * Getter aliases with get-prefixed names, for access through bean properties.
   */
  public boolean getFirefox() {
  	return isFirefox;
  }

  public void setFirefox(boolean isFirefox) {
  	this.isFirefox = isFirefox;
  }

  public boolean isMSIE() {
  	return isMSIE;
  }
  public boolean getMSIE() {
  	return isMSIE;
  }

  public void setMSIE(boolean isMSIE) {
  	this.isMSIE = isMSIE;
  }
  
}
