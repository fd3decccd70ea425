<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The decision form again with what its save refused (PodpowiedzForm.validate, or the save's own checks):
     the benefit's part of the form it came from (rodzajFormatki, which formatka.jspf keeps in the session). --%>
<h2>Decyzja: popraw dane decyzji</h2>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
