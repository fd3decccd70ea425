<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Dane dziecka przyjętego do rodziny zastępczej</h2>
<%@ include file="/WEB-INF/jsp/klient_rz.jspf" %>
<%@ include file="/WEB-INF/jsp/klient_przyjety.jspf" %>
