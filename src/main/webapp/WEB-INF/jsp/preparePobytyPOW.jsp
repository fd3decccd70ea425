<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/preparePobytyPOW"/><c:set var="dalejReqCode" value="setupPobytPOW"/><c:set var="dalejOpis" value="Decyzja: pobyt w placówce opiekuńczo-wychowawczej"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
