/*
 * Extends Kotlin reflection's CallableMemberDescriptor with a copy that replaces receiver type,
 * parameter types and return type, optionally carrying one user-data entry.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CopyableCallableDescriptor extends CallableMemberDescriptor {
  /**
   * Receiver type and user data may be null; the result is never null.
   */
  @NotNull
  CopyableCallableDescriptor copy(@Nullable KotlinType receiverType,
                                  @NotNull List<KotlinType> parameters, @NotNull KotlinType returnType,
                                  @Nullable Pair<CallableDescriptor.UserDataKey<?>, ?> userData);
}
