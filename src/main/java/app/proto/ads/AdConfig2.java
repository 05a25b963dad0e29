package app.proto.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdConfig2 extends GeneratedMessageLite<AdConfig2, AdConfig2.AdConfigBuilder> implements MessageLiteOrBuilder {
    public static final AdConfig2 DEFAULT_INSTANCE = new AdConfig2();
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public ByteString adData_ = ByteString.EMPTY;
    public int adDataVersion_;
    public ByteString configurationToken_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdConfig2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdConfig2();
            case NEW_BUILDER:
                return new AdConfigBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"adData_", "adDataVersion_", "configurationToken_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\u0004\u0003\n", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                GeneratedMessageLite.DefaultInstanceBasedParser parser = PARSER;
                if (parser == null) {
                    synchronized (AdConfig2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class AdConfigBuilder extends GeneratedMessageLite.Builder<AdConfig2, AdConfigBuilder> implements MessageLiteOrBuilder {
        public AdConfigBuilder() {
            super(AdConfig2.DEFAULT_INSTANCE);
        }
    }
}
