<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The decision form again with what its save refused (PodpowiedzForm.validate, or the save's own checks):
     the benefit's part of the form it came from (forwardd). --%>
<c:set var="rodzajFormatki" value="${fn:toLowerCase(fn:substringAfter(sessionScope.PodpowiedzForm.forwardd, 'formatka'))}"/>
<c:if test="${rodzajFormatki == 'ulsugi'}"><c:set var="rodzajFormatki" value="uslugi"/></c:if>
<h2>Decyzja: popraw dane decyzji</h2>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
