/*
 * Reads and writes the detail element of getPasswordHashKey SOAP faults, whose single entry is
 * either an atg.security.SecurityException or a javax.servlet.ServletException. initialize must
 * run before any read or write, because it looks up both exception serializers. deserializeDetail
 * chooses a serializer from the entry's element name and xsi:type, and passes empty or unmatched
 * details to the base class. serializeDetail chooses one from the detail's runtime class.
 */
package webservices;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.servlet.ServletException;
import javax.xml.namespace.QName;

public class GetPasswordHashKeySEI_getPasswordHashKey_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * Element name under which a ServletException entry is written and recognised; the TYPE constant
   * below it is the schema type used to look up its serializer.
   */
  private static final QName SERVLET_EXCEPTION_QNAME = new QName("http://www.atg.com/webservices", "ServletException");
  private static final QName SERVLET_EXCEPTION_TYPE_QNAME = new QName("http://www.atg.com/javax.servlet", "ServletException");
  /**
   * Null until initialize runs; the innermost form is used for writing and for the array-type
   * test, the outer form for reading.
   */
  private CombinedSerializer servletExceptionSerializer;
  private CombinedSerializer servletExceptionInnermostSerializer;
  
  public GetPasswordHashKeySEI_getPasswordHashKey_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }
  
  @Override
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The base class is set up before the exception serializers are looked up.
    super.initialize(registry);
    
    this.servletExceptionSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ServletException.class, SERVLET_EXCEPTION_TYPE_QNAME));
    
    this.servletExceptionInnermostSerializer = this.servletExceptionSerializer.getInnermostSerializer();
    
    this.securityExceptionSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, SECURITY_EXCEPTION_TYPE_QNAME));
    
    this.securityExceptionInnermostSerializer = this.securityExceptionSerializer.getInnermostSerializer();
  }
  
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
    throws Exception
  {
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;
    Object detail = null;
    Object obj;
    // Steps to the first child of the detail; if the reader is already at an end tag (state 2),
    // the detail is empty and the base class handles it.
    reader.nextElementContent();
    if (reader.getState() == 2) {
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, 1);
    QName elementName = reader.getName();
    // May be null when the entry carries no xsi:type, which the tests below accept as a match.
    elementType = getType(reader);
    if (elementName.equals(SECURITY_EXCEPTION_QNAME))
    {
      // Accepted when there is no xsi:type, when it equals the registered SecurityException type,
      // or when it is SOAP-ENC Array and the innermost serializer is an array serializer; any
      // other type falls through to the base-class path at the end.
      if ((elementType == null) || (elementType.equals(this.securityExceptionSerializer.getXmlType())) || (((this.securityExceptionInnermostSerializer instanceof ArraySerializerBase)) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        obj = this.securityExceptionSerializer.deserialize(SECURITY_EXCEPTION_QNAME, reader, context);
        // A SOAPDeserializationState means the value still depends on unresolved references, so
        // the fault instance is registered for member index 1 with a builder and the state is
        // returned instead of an object.
        if ((obj instanceof SOAPDeserializationState))
        {
          builder = new GetPasswordHashKeySEI_getPasswordHashKey_Fault_SOAPBuilder();
          
          state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
          
          isComplete = false;
        }
        else
        {
          detail = obj;
        }
        // Only the first matching entry is read: the reader moves past it, skips any further
        // entries, and must then stand at the detail's end tag.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, 2);
        return isComplete ? detail : state;
      }
    }
    else if (elementName.equals(SERVLET_EXCEPTION_QNAME)) {
      // Same acceptance test as for SecurityException, using the ServletException serializer; a
      // pending result registers member index 0.
      if ((elementType == null) || (elementType.equals(this.servletExceptionSerializer.getXmlType())) || (((this.servletExceptionInnermostSerializer instanceof ArraySerializerBase)) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        obj = this.servletExceptionSerializer.deserialize(SERVLET_EXCEPTION_QNAME, reader, context);
        if ((obj instanceof SOAPDeserializationState))
        {
          builder = new GetPasswordHashKeySEI_getPasswordHashKey_Fault_SOAPBuilder();
          
          state = registerWithMemberState(instance, state, obj, JAVAX_SERVLET_SERVLETEXCEPTION_INDEX, builder);
          
          isComplete = false;
        }
        else
        {
          detail = obj;
        }
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, 2);
        return isComplete ? detail : state;
      }
    }
    // Reached for an unknown element name, or for a known name whose xsi:type did not match.
    return deserializeDetail(reader, context);
  }
  
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    
    boolean pushedEncodingStyle = false;
    // The pop below happens only if this push reported that it changed the context.
    if (this.encodingStyle != null) {
      pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);
    }
    // SecurityException is tested first; a detail of neither class gives an empty detail element,
    // not an error.
    if ((detail instanceof atg.security.SecurityException)) {
      this.securityExceptionInnermostSerializer.serialize(detail, SECURITY_EXCEPTION_QNAME, null, writer, context);
    } else if ((detail instanceof ServletException)) {
      this.servletExceptionInnermostSerializer.serialize(detail, SERVLET_EXCEPTION_QNAME, null, writer, context);
    }
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
  
  private static final QName SECURITY_EXCEPTION_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
  private static final QName SECURITY_EXCEPTION_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
  private CombinedSerializer securityExceptionSerializer;
  private CombinedSerializer securityExceptionInnermostSerializer;
  /**
   * These are the member indices that deserializeDetail passes to registerWithMemberState.
   */
  private static final int JAVAX_SERVLET_SERVLETEXCEPTION_INDEX = 0;
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
}
