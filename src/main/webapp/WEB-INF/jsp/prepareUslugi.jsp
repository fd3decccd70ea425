<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareUslugi"/><c:set var="dalejOpis" value="Decyzja: usługi opiekuńcze"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
