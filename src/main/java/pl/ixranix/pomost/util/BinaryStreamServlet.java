package pl.ixranix.pomost.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Writes a ByteArrayOutputStream from the request attribute "baos" to the response; if it is
 * missing, a NullPointerException is thrown.
 */
public class BinaryStreamServlet extends HttpServlet {

	public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		System.out.println("service w binary strem servlet");

	    OutputStream sos;
	    sos = response.getOutputStream();
	  ByteArrayOutputStream baos = null;
	  String fileName = null;
	  String contentType = null;
	  
	  baos = (ByteArrayOutputStream)request.getAttribute("baos");
	  fileName = (String)request.getAttribute("fileName");
	  contentType = (String)request.getAttribute("contentType");
	  
	  if (contentType == null||"".equals(contentType)) {
	    contentType = "application/html";
	  }
	  
	  // reset clears headers and buffer set earlier, so it must come before the headers below.
	  response.reset();
	  response.setContentType(contentType);
	  
	  if (fileName == null) {
		    response.setHeader("Content-Disposition", "inline; filename=wydruk.html");
		  }
		  else {
		    // The file name is put into the header as it is, without quoting.
		    response.setHeader("Content-Disposition", "inline; filename=" + fileName);
		  }
		  
		  response.setContentLength(baos.size());
		  
		  baos.writeTo(sos);
		  sos.flush();
		
	}  
}
