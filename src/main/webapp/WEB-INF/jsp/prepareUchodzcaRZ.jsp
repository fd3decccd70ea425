<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareUchodzcaRZ"/><c:set var="dalejOpis" value="Decyzja: pomoc dla uchodźcy"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
