<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/changeDecyzjaAction"/><c:set var="dalejReqCode" value="prepareWstrzymajZmienDecyzje"/><c:set var="dalejOpis" value="Decyzja zapisana: świadczenia zmieniane decyzją"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
