<%@ tag pageEncoding="UTF-8" body-content="empty" %>
<%@ tag description="Wiersz jednostek działu 1 sprawozdania MRiPS-06 z wierszami 'z tego' i 'w tym' pod nim." %>
<%@ attribute name="w" required="true" type="java.lang.Object" %>
<%@ attribute name="s" required="true" %>
<%@ attribute name="lista" required="true" %>
<%@ attribute name="pierwszy" required="true" %>
<%@ taglib uri="http://stripes.sourceforge.net/stripes.tld" prefix="stripes" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib tagdir="/WEB-INF/tags/mrips06" prefix="m" %>
<tr><td><c:out value="${w.pozycja}"/></td><td><c:out value="${w.opis}"/></td>
<c:forEach items="${pierwszy},inne" var="j"><c:forEach items="liczbaJednostek,liczbaMiejsc,liczbaKorzystajacych" var="l">
<td><stripes:text name="${s}.podmiotProwadzacy.${j}.${l}" size="6"/></td></c:forEach></c:forEach></tr>
<c:if test="${not empty w.ZTego}"><c:forEach items="${w.ZTego[lista]}" var="d" varStatus="i"><m:jops w="${d}" s="${s}.ZTego.${lista}[${i.index}]" lista="${lista}" pierwszy="${pierwszy}"/></c:forEach></c:if>
<c:forEach items="${w.WTym}" var="wt" varStatus="k"><c:forEach items="${wt[lista]}" var="d" varStatus="i"><m:jops w="${d}" s="${s}.WTym[${k.index}].${lista}[${i.index}]" lista="${lista}" pierwszy="${pierwszy}"/></c:forEach></c:forEach>
